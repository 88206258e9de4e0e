#!/usr/bin/env python3
"""Compiles every source file together, pending ones included, and writes the compilers' errors to
target/logs/kotlinc.log and target/logs/javac.log (for ../shared/parts-report). Fails nothing.

  tools/compile_all.py            the error logs
  tools/compile_all.py --pending  also finds the files that don't compile: compiles all, drops the
                                  files with errors, repeats until none is left, and writes them
                                  to pending-sources.txt

Run `mvn -q generate-sources` first (the libraries' classes and R). A Java file that uses a Kotlin
class of the tree that doesn't compile shows no error for that class alone.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = "target"
SRC = "src/main/java/"
KOTLIN = re.search(r"<kotlin.version>([^<]+)<", open("pom.xml").read()).group(1)
KOTLINC_POM = f"""<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId>
<version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compose-compiler-plugin-embeddable</artifactId><version>{KOTLIN}</version></dependency>
</dependencies></project>"""


def run(cmd, log=None):
    with open(log, "w") if log else open(os.devnull, "w") as out:
        return subprocess.run(cmd, stdout=out, stderr=subprocess.STDOUT).returncode


def classpaths():
    os.makedirs(f"{T}/kotlinc", exist_ok=True)
    open(f"{T}/kotlinc/pom.xml", "w").write(KOTLINC_POM)
    run(["mvn", "-B", "-q", "-f", f"{T}/kotlinc/pom.xml", "dependency:build-classpath",
         f"-Dmdep.outputFile={ROOT}/{T}/kotlinc/cp.txt"])
    run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.includeScope=compile",
         f"-Dmdep.outputFile={ROOT}/{T}/classpath.txt"])
    kcp = open(f"{T}/kotlinc/cp.txt").read().strip().split(":")
    compose = next(p for p in kcp if "compose-compiler-plugin" in p)
    cp = [p for p in open(f"{T}/classpath.txt").read().strip().split(":") if p.endswith(".jar")]
    return ":".join(p for p in kcp if p != compose), compose, [f"{T}/aar-classes"] + cp


def kotlinc(kcp, compose, cp, files, out, log):
    args = f"{T}/kotlinc/args.txt"
    open(args, "w").write("\n".join(files))
    run(["java", "-Xmx8g", "-Xss8m", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib",
         "-no-reflect", "-nowarn", "-jvm-target", "17", "-module-name", "engage-android", f"-Xplugin={compose}", "-classpath", ":".join(cp),
         "-d", out, "@" + args], log)


def javac(cp, files, out, log):
    args = f"{T}/kotlinc/javac-args.txt"
    open(args, "w").write("\n".join(files))
    run(["javac", "-J-Xmx6g", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
         "-XDshould-stop.ifError=FLOW", "-cp", ":".join(cp), "-d", out, "@" + args], log)


def errors(log):
    bad = set()
    for line in open(log, errors="replace"):
        m = re.match(r"(\S+\.(?:kt|java)):\d+(?::\d+)?: error", line)
        if m:
            bad.add(os.path.relpath(m.group(1), ROOT) if m.group(1).startswith("/") else m.group(1))
    return bad


def kotlin_names(files):
    names = set()
    for f in files:
        text = open(f, errors="replace").read()
        names.update(re.findall(r"\b(?:class|object|interface)\s+([A-Z]\w*)", text))
        names.add(os.path.basename(f)[:-3] + "Kt")
    return names


def drop_kotlin_class_errors(log, names):
    """A javac error about a Kotlin class of the tree alone is left out."""
    text = open(log, errors="replace").read()
    blocks = re.split(r"(?m)^(?=\S+\.java:\d+: error)", text)
    kept = [b for b in blocks if not any(n in names for n in re.findall(r"symbol:\s+(?:class|variable)\s+(\w+)", b))]
    open(log, "w").write("".join(kept))


def sources():
    out = []
    for d, _, fs in list(os.walk(SRC)) + list(os.walk("stubs")):
        out += [os.path.join(d, f) for f in fs if f.endswith((".kt", ".java"))]
    return sorted(out)


def replaced(files):
    """A Java file with a Kotlin file of the same name beside it is replaced by that file in the
    build: it is never compiled and stays on pending-sources.txt."""
    return {f for f in files if f.endswith(".java") and f[:-5] + ".kt" in files}


def main():
    kcp, compose, cp = classpaths()
    os.makedirs(f"{T}/logs", exist_ok=True)
    r = [os.path.join(d, f) for d, _, fs in os.walk(f"{T}/r-src") for f in fs]
    files = sources()
    files, left = [f for f in files if f not in replaced(set(files))], files
    if "--pending" not in sys.argv:
        kt = [f for f in files if f.endswith(".kt")]
        kotlinc(kcp, compose, cp, files + r, f"{T}/all-kotlin", f"{T}/logs/kotlinc.log")
        javac([f"{T}/classes"] + cp, [f for f in files if f.endswith(".java")] + r, f"{T}/all-java", f"{T}/logs/javac.log")
        drop_kotlin_class_errors(f"{T}/logs/javac.log", kotlin_names(kt))
        print(f"logs: {T}/logs/kotlinc.log {T}/logs/javac.log")
        return
    keep = set(files)
    while True:
        while True:
            run(["rm", "-rf", f"{T}/shrink"])
            kotlinc(kcp, compose, cp, sorted(keep) + r, f"{T}/shrink", f"{T}/logs/kotlinc.log")
            bad = {f for f in errors(f"{T}/logs/kotlinc.log") if f.endswith(".kt")} & keep
            print(f"kotlinc: {len(bad)} files with errors", flush=True)
            if not bad:
                break
            keep -= bad
        java_changed = False
        while True:
            java = sorted(f for f in keep if f.endswith(".java"))
            run(["rm", "-rf", f"{T}/shrink-java"])
            javac([f"{T}/shrink"] + cp, java + r, f"{T}/shrink-java", f"{T}/logs/javac.log")
            bad = errors(f"{T}/logs/javac.log") & keep
            print(f"javac: {len(bad)} files with errors", flush=True)
            if not bad:
                break
            keep -= bad
            java_changed = True
        if not java_changed:
            break
    pending = sorted(f for f in left if f not in keep)
    open("pending-sources.txt", "w").write("".join(p + "\n" for p in pending))
    print(f"pending: {len(pending)}; in the build: {len(keep)}")


if __name__ == "__main__":
    main()
