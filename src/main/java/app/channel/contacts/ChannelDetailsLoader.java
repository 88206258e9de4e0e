/*
 * Supplies the channel details view model with functions, selected by kind, for its reactive
 * chains and paging. Kind 0 removes the signed-in user from the channel through the repository and
 * returns that call's result. Kind 1 resets the leave state to NONE, and kind 2 forwards an error
 * to the error handler. Kind 3 turns a database row into a member item with its role. Any other
 * kind builds a live paged list of a channel's members from Room, mapping each row through a kind
 * 3 loader on the same view model.
 */
package app.channel.contacts;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;

import app.chat.Channel2;
import app.chat.ChannelMemberItem;
import app.chat.Contact;
import app.persistence.cursor.ArticleDao;
import app.persistence.notifications.QueryDataSourceFactory;
import app.repository.ChannelRepository;


import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.io.model.UserRole;

import kotlin.Unit;

import java.util.List;
import java.util.TreeMap;


import kotlin.text.StringsKt;



import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View model callbacks of the channel details screen; {@code kind} selects which one this instance handles.
 */
public final class ChannelDetailsLoader extends Lambda implements Function1 {
    public final int kind;
    public final ChannelDetailsViewModel viewModel;

    public ChannelDetailsLoader(ChannelDetailsViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ChannelDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The Unit argument is only null-checked. The removal uses the view model's
                // channel id and the stored user id, and the result is whatever the repository's
                // removeUser returns.
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                ChannelRepository channelRepository = viewModel.getChannelsRepository();
                String memberId = viewModel.getSharedPrefsStorage().getUserId();
                return channelRepository.removeUser(viewModel.getChannelId(), memberId);
            case 1:
                Unit it = (Unit) object;
                // Observers of getChannelState, such as handler kind 3 on the details screen, hide
                // the loading dialog on NONE.
                viewModel.getChannelState().setValue(LeaveState.NONE);
                return unit;
            case 2:
                Throwable it2 = (Throwable) object;
                ErrorHandler errorHandler = viewModel.getErrorHandler();
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                errorHandler.handle(it2);
                return unit;
            case 3:
                // A fresh ChannelMemberItem is built from the row's channel and member, and its
                // role is then set from the channel's admin ids.
                ChannelMemberItem memberWithRole = (ChannelMemberItem) object;
                Intrinsics.checkNotNullParameter(memberWithRole, "it");
                Contact member = memberWithRole.member;
                Intrinsics.checkNotNullParameter(member, "member");
                Channel2 channel = memberWithRole.channel;
                Intrinsics.checkNotNullParameter(channel, "channel");
                ChannelMemberItem channelMemberItem = new ChannelMemberItem(channel, member);
                viewModel.getClass();
                String str = memberWithRole.member.id;
                Intrinsics.checkNotNullParameter(str, "userId");
                boolean isAdmin;
                // A blank user id is never an admin; otherwise the id must appear in
                // channel.admins. For example, a member with id "u1" in a channel whose admins
                // list is ["u1"] gets ADMIN, while a null admins list gives MEMBER.
                if (!StringsKt.isBlank(str)) {
                    List admins;
                    isAdmin = channel != null && (admins = channel.admins) != null && admins.contains(str);
                } else {
                    isAdmin = false;
                }
                UserRole role = isAdmin ? UserRole.ADMIN : UserRole.MEMBER;
                Intrinsics.checkNotNullParameter(role, "<set-?>");
                channelMemberItem.role = role;
                return channelMemberItem;
            default:
                Channel2 channel2 = (Channel2) object;
                Intrinsics.checkNotNullParameter(channel2, "chan");
                ArticleDao articleDao = viewModel.getChannelDao();
                String channelId = channel2.id;
                articleDao.getClass();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                // The query joins channel, channel_contact and contact for one channel id and
                // sorts by display name without regard to case. It keeps inactive contacts and
                // inactive or deleted memberships only for SINGLE channels. The trailing 1 is the
                // argument count, matching the single ? placeholder.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT channel.id AS channel_id,channel.type AS channel_type,channel.name AS channel_name,channel.updated AS channel_updated,channel.updatedId AS channel_updatedId,channel.message AS channel_message,channel.admins AS channel_admins,channel.deleted AS channel_deleted, channel.muted AS channel_muted, contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission  FROM channel INNER JOIN channel_contact ON channel.id = channel_contact.channelId INNER JOIN contact ON channel_contact.contactId = contact.id WHERE channel.id = ? AND (contact.active = 1 OR channel.type = 'SINGLE') AND (channel_contact.active = 1 AND channel_contact.deleted = 0 OR channel.type = 'SINGLE') ORDER BY contact.displayName COLLATE NOCASE ASC", 1);
                // Room binds arguments from index 1. A null channel id binds SQL NULL, which
                // matches no row, because channel.id = NULL is never true.
                if (channelId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, channelId);
                }
                // The map step converts every row before it reaches the list, so the list holds
                // ChannelMemberItem values with a role rather than raw rows.
                DataSource.Factory dataSourceFactory = new QueryDataSourceFactory(articleDao, articleDao.database, query, new String[]{"channel", "channel_contact", "contact"}, 1).map(new ChannelDetailsLoader(viewModel, 3)::invoke);
                Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
                // Pages hold 80 rows. The list is loaded on the I/O executor and handed to the main
                // thread, and it is not cancelled along with the view model.
                PagedList.Config config = new PagedList.Config.Builder().setPageSize(80).build();
                return new LivePagedListBuilder(dataSourceFactory, config).build();
        }
    }
}
