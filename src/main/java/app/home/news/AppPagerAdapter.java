/*
 * Builds the tab pages of a ViewPager2 from a list of app descriptions. Callers append apps with
 * addApp and then call refreshAdapter so the pager re-reads getItemCount. An app's position in the
 * apps list is its tab position, and getApp, both indexOfApp lookups and createFragment all share
 * that order. createFragment picks a fragment type from the app's key. It fills the fragment's
 * arguments from the app plus the sender name, avatar, feed type and create permission fixed at
 * construction.
 */
package app.home.news;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.apps.ui.AllAppsFragment;
import app.apps.ui.AppKeyName;
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;
import communities.CommunityInfoFragment;
import app.contactdetails.ContactDetailsFragment;
import contentapp.ContentAppFragment;
import feature.documents.DocumentsAppFragment;
import homepage.HomepageFragment;
import app.notifications.NotificationsFragment;
import pageinfo.PageInfoFragment;
import timeline.TimelineFragment;
import app.comments.wiki.WikiAppFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppPagerAdapter extends FragmentStateAdapter {
    /**
     * Used both as a serialized timeline argument and, through its ordinal, to decide how the
     * timeline tab's create permission is computed.
     */
    public final TimelineType feedType;
    public final String senderName;
    public final String senderAvatar;
    /**
     * Upper bound for the timeline tab's createTimelineItemPermission argument; for some feed
     * types the app's own createPost permission must also be true.
     */
    public final boolean createPermission;
    /**
     * Raw list of AppResponse in tab order: index i here is pager position i, and every lookup and
     * cast assumes only AppResponse objects were added.
     */
    public final ArrayList apps;

    public AppPagerAdapter(Fragment fragment, TimelineType feedType, String senderName, String senderAvatar, boolean createPermission) {
        // Pages live in the host fragment's child fragment manager and follow its lifecycle, so
        // they belong to that fragment rather than to its activity.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        this.feedType = feedType;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.createPermission = createPermission;
        this.apps = new ArrayList();
    }

    /**
     * Appends without notifying the pager; the new tab only appears after refreshAdapter or
     * another change notification.
     */
    public final void addApp(AppResponse app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.apps.add(app);
    }

    /** Rebinds every tab page, after the tabs were filled while the pager was hidden. */
    public final void refreshAdapter() {
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public final AppResponse getApp(int index) {
        return (AppResponse) this.apps.get(index);
    }

    /**
     * Linear scan that returns the first position whose key equals appKeyName.key, or -1 when none
     * does, including on an empty list; for keys [timeline, blog, wiki] and key blog it returns 1.
     */
    public final int indexOfApp(AppKeyName appKeyName) {
        Intrinsics.checkNotNullParameter(appKeyName, "appKeyName");
        int index = 0;
        for (AppResponse response : (ArrayList<AppResponse>) this.apps) {
            if (Intrinsics.areEqual(response.getKey(), appKeyName.key)) {
                return index;
            }
            index++;
        }
        index = -1;
        return index;
    }

    /**
     * Returns the tab of the app [appId] (a sender may have two apps of one key), else the first
     * match by key.
     */
    public final int indexOfApp(AppKeyName appKeyName, String appId) {
        // The id pass runs first because two tabs can share a key. A null appId makes every
        // comparison fail, so the loop ends and the key lookup decides. With ids [a, b] and appId
        // c nothing matches, and the result is the first tab with the given key.
        int index = 0;
        for (AppResponse response : (ArrayList<AppResponse>) this.apps) {
            if (appId != null && Intrinsics.areEqual(response.getId(), appId)) {
                return index;
            }
            index++;
        }
        return indexOfApp(appKeyName);
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        AppResponse response = (AppResponse) this.apps.get(position);
        String key = response.getKey();
        boolean areEqual = Intrinsics.areEqual(key, "timeline");
        String senderName = this.senderName;
        String senderAvatar = this.senderAvatar;
        TimelineType feedType = this.feedType;
        // Starts true and serves two branches: the timeline tab's computed permission and the file
        // library's show-author default.
        boolean flag = true;
        Fragment fragment;
        if (areEqual) {
            fragment = new TimelineFragment();
            Bundle bundle = new Bundle();
            bundle.putString("senderName", senderName);
            bundle.putString("senderId", response.getSenderId());
            bundle.putSerializable("feedType", feedType);
            int ordinal = feedType.ordinal();
            boolean createPermission = this.createPermission;
            // For feed-type ordinals other than 1, 3 and 4, the constructor flag is passed through
            // unchanged. For those three, it is ANDed with the app's createPost permission, where
            // a missing permissions object or null createPost counts as false. Example:
            // createPermission true with createPost null gives false, and with createPost true
            // gives true; createPermission false gives false either way.
            if (ordinal != 1 && ordinal != 3 && ordinal != 4) {
                bundle.putBoolean("createTimelineItemPermission", createPermission);
            } else {
                boolean booleanValue;
                if (createPermission) {
                    AppPermissionResponse permissions = response.get_permissions();
                    Boolean createPost;
                    if (permissions != null && (createPost = permissions.getCreatePost()) != null) {
                        booleanValue = createPost;
                    } else {
                        booleanValue = false;
                    }
                    if (!booleanValue) {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                bundle.putBoolean("createTimelineItemPermission", flag);
            }
            fragment.setArguments(bundle);
        } else if (Intrinsics.areEqual(key, "blog")) {
            NewsFragment fragment2 = new NewsFragment();
            // A PERSONAL_TIMELINE feed gets a NewsFragment with no arguments at all; every other
            // feed type loads per app with the app id and sender details.
            if (feedType != TimelineType.PERSONAL_TIMELINE) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("loadPerApp", true);
                bundle.putString("appId", response.getId());
                bundle.putString("senderName", senderName);
                bundle.putString("senderAvatar", senderAvatar);
                bundle.putString("senderId", response.getSenderId());
                fragment2.setArguments(bundle);
            }
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "file-library")) {
            DocumentsAppFragment fragment2 = new DocumentsAppFragment();
            Bundle bundle = new Bundle();
            bundle.putString("rootFolderId", response.getRootFolderId());
            bundle.putString("senderId", response.getSenderId());
            bundle.putBoolean("documentAppRoot", true);
            // showAuthors defaults to true when settings or its showAuthors value is null, because
            // flag still holds its initial value in this branch.
            AppSettingsResponse settings = response.getSettings();
            if (settings != null) {
                Boolean showAuthors = settings.getShowAuthors();
                if (showAuthors != null) {
                    flag = showAuthors;
                }
            }
            bundle.putBoolean("documentAppShowAuthor", flag);
            bundle.putString("appId", response.getId());
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "wiki")) {
            WikiAppFragment fragment2 = new WikiAppFragment();
            Bundle bundle = new Bundle();
            bundle.putString("senderId", response.getSenderId());
            bundle.putString("appId", response.getId());
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "user_profile")) {
            // Created with no arguments, as is the notifications page.
            fragment = new ContactDetailsFragment();
        } else if (Intrinsics.areEqual(key, "non_native_apps")) {
            AllAppsFragment fragment2 = new AllAppsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("senderId", response.getSenderId());
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "community_info")) {
            CommunityInfoFragment fragment2 = new CommunityInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("senderId", response.getSenderId());
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "page_info")) {
            PageInfoFragment fragment2 = new PageInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("senderId", response.getSenderId());
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "homepage")) {
            HomepageFragment fragment2 = new HomepageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("homepageId", response.getId());
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "stories")) {
            // Reuses the timeline fragment class but passes only the stories flag: no sender id,
            // feed type or create permission.
            TimelineFragment fragment2 = new TimelineFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("showStoriesTimeline", true);
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "content")) {
            ContentAppFragment fragment2 = new ContentAppFragment();
            Bundle bundle = new Bundle();
            bundle.putString("contentAppId", response.getId());
            bundle.putString("senderId", response.getSenderId());
            bundle.putString("senderType", response.getSenderType());
            fragment2.setArguments(bundle);
            fragment = fragment2;
        } else if (Intrinsics.areEqual(key, "notifications")) {
            fragment = new NotificationsFragment();
        } else {
            fragment = new Fragment();
        }
        return fragment;
    }
}
