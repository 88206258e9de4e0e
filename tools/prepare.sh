#!/usr/bin/env bash
# Runs in the build's generate-sources phase, after the AARs are copied into target/aar-files:
# the sources that are not on pending-sources.txt, the libraries' classes, R from aapt,
# and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGE=com.quaranix.bito.engage.android

# 1. sources: all of src/main/java but the pending ones, and stubs/ (stand-ins for outside code)
rm -rf $T/build-src && mkdir -p $T/build-src
cp -a src/main/java/. $T/build-src/
if [ -d stubs ]; then cp -a stubs/. $T/build-src/; fi
rm -rf $T/build-src/server  # the stand-in company server is compiled with the tests only
{ grep -v '^#' pending-sources.txt 2>/dev/null || true; } | sed -n -e 's|^src/main/java/|'$T'/build-src/|p' -e 's|^stubs/|'$T'/build-src/|p' | xargs -r rm -f

# 2. the AARs, unpacked into target/aar, and their classes into target/aar-classes (once) and target/classes
if [ ! -f $T/aar-classes/.done ] || [ pom.xml -nt $T/aar-classes/.done ]; then
  rm -rf $T/aar $T/aar-classes && mkdir -p $T/aar $T/aar-classes
  for a in $T/aar-files/*.aar; do
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aar/$(basename "$a" .aar)" 2>/dev/null || true
  done
  for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/aar-classes; fi
  done
  rm -f $T/aar-classes/module-info.class $T/aar-classes/META-INF/*.SF $T/aar-classes/META-INF/*.RSA
  # Debian's aapt reads resources of API 29: it knows no <id> tag, no android:lStar (API 31: the
  # styleable keeps an app attribute under the R name androidx.core's colour lists read),
  # no format on an android: attribute inside a styleable,
  find $T/aar -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr name="android:lStar"\s*/>|<attr format="float" name="android_lStar"/>|g' -e 's| android:lStar="[^"]*"||g' \
    -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g'
  # nor an id that a layout names before the view that declares it
  find $T/aar -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
  touch $T/aar-classes/.done
fi
mkdir -p $T/classes && cp -a $T/aar-classes/. $T/classes/

# 3. resources: R for the app and for each library package, and the compiled resources
RES=(-S src/main/res)
PKGS=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PACKAGE" ] && PKGS+=("$p")
  fi
done
rm -rf $T/r-src && mkdir -p $T/r-src
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I $FRAMEWORK -J $T/r-src -F $T/resources.ap_ --custom-package $PACKAGE --extra-packages "$EXTRA"

cp -a $T/r-src/. $T/build-src/

# 4. Robolectric reads the manifest and the compiled resources from here
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PACKAGE
PROPS

# 5. how much of the first commit the build holds
first=$(git rev-list --max-parents=0 HEAD | tail -1)
git ls-tree -r --name-only "$first" src/main/java > $T/first-commit.txt
all=$(wc -l < $T/first-commit.txt)
# a renamed file counts under its new path
git diff -M --name-status "$first" HEAD -- src/main/java | awk -F'\t' '$1 ~ /^R/ {print $2 "\t" $3}' > $T/renamed.txt
{ cut -f2 $T/renamed.txt; grep -vxF -f <(cut -f1 $T/renamed.txt) $T/first-commit.txt; } > $T/first-commit-now.txt
built=$(grep -vxF -f <(grep -v '^#' pending-sources.txt 2>/dev/null || true) $T/first-commit-now.txt | while read -r f; do [ -f "$f" ] && echo; done | wc -l)
echo "first-commit files built: $built of $all"
