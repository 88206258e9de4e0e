/*
 * Turns layout ids and inflated root views into data-binding objects for the app's 196 data-bound
 * layouts. A static table gives each layout id a local number from 1 to 196. getDataBinder looks
 * that number up, requires the root view's tag to equal exactly "layout/<name>_0" for it, and
 * constructs the binding class fixed for that number; numbers 101 to 150 and 151 to 196 go to two
 * static helpers. The View[] overload covers only ten numbers, the ones whose bindings are also
 * built from an array in the single-view path. getLayoutId turns a tag back into an id by
 * reflection over R.layout's fields, and collectDependencies chains in the base adapters mapper.
 */
package com.quaranix.messenger.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.Helpers;

import app.ui.binding.AboutScreenBinding;
import app.ui.binding.AboutScreenItemBinding;
import app.ui.binding.AboutScreenSwitchItemBinding;
import app.ui.binding.ActivityHomeBinding;
import app.ui.binding.ActivityPhotoDetailBinding;
import app.ui.binding.ActivitySettingsBinding;
import app.ui.binding.ActivityWebLoginBinding;
import app.ui.binding.AdapterItemAuthProviderBinding;
import app.ui.binding.AdapterItemDownloadsBinding2;
import app.ui.binding.AdapterItemFeedbackCardBinding;
import app.ui.binding.AdapterItemGlobalSearchFooterBinding;
import app.ui.binding.AdapterItemGlobalSearchHeaderBinding;
import app.ui.binding.AdapterItemHomepageWidgetHeadlineBinding;
import app.ui.binding.AdapterItemHomepageWidgetTeaserSlideBinding;
import app.ui.binding.AdapterItemHomepageWidgetTextBinding;
import app.ui.binding.AdapterItemNewColleagueBinding;
import app.ui.binding.AdapterItemPhotoDetailsBinding;
import app.ui.binding.AdapterItemPollAnswerBinding;
import app.ui.binding.AdapterItemTimelineBinding;
import app.ui.binding.AdapterItemTimelineShareBlogBinding;
import app.ui.binding.AdapterItemTimelineSharePostBinding2;
import app.ui.binding.AdapterItemWidgetBookmarkingBinding;
import app.ui.binding.AdapterItemWidgetPluginBinding;
import app.ui.binding.AdapterItemWidgetRecommendedBlogArticleBinding;
import app.ui.binding.AppItemBinding;
import app.ui.binding.AppLockPinBinding;
import app.ui.binding.AppLogoBinding;
import app.ui.binding.AppsGroupSeparatorBinding;
import app.ui.binding.AttachmentDocBinding;
import app.ui.binding.AttachmentDocsItemBinding;
import app.ui.binding.AttachmentWithPreviewBinding;
import app.ui.binding.AuthenticateMessageBinding;
import app.ui.binding.AvatarCoverOptionsBinding;
import app.ui.binding.AvatarViewBinding;
import app.ui.binding.BaseContactsBinding;
import app.ui.binding.BlogArticleBinding;
import app.ui.binding.BookmarkItemBinding;
import app.ui.binding.BottomSheetTargetPostListBinding;
import app.ui.binding.BurgerMenuItemBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ChannelChatBinding;
import app.ui.binding.ChannelDetailsBinding;
import app.ui.binding.ChannelFilesBinding;
import app.ui.binding.ChannelFilesImageBinding;
import app.ui.binding.ChannelGroupDetailsBinding;
import app.ui.binding.ChannelListBinding;
import app.ui.binding.ChatAttachmentBinding;
import app.ui.binding.ChatFragmentBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.CommunitiesBinding;
import app.ui.binding.CommunityCardBinding;
import app.ui.binding.CommunityDetailsBindingImpl;
import app.ui.binding.CommunityInfoBinding2;
import app.ui.binding.ComposeContainerBinding;
import app.ui.binding.ComposeViewLayoutBinding;
import app.ui.binding.ComposerButtonsBinding;
import app.ui.binding.ComposerMediaButtonsBinding;
import app.ui.binding.ContactAvatarBinding;
import app.ui.binding.ContactDetailsBinding;
import app.ui.binding.ContactDetailsBinding2;
import app.ui.binding.ContactDetailsBinding3;
import app.ui.binding.ContactDetailsBinding4;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.ContactItemBinding2;
import app.ui.binding.ContactViewBinding;
import app.ui.binding.ContactsFragmentBinding;
import app.ui.binding.ContactsHomeNewColleaguesBinding;
import app.ui.binding.ContactsSelectionBinding;
import app.ui.binding.ContentAppFragmentBinding;
import app.ui.binding.ContentLanguageBinding;
import app.ui.binding.CreateGroupChannelBinding;
import app.ui.binding.CreateTimelineItemBinding;
import app.ui.binding.DividerWidgetTextBinding;
import app.ui.binding.DocumentsAppBarBinding;
import app.ui.binding.DownloadsWidgetBinding;
import app.ui.binding.EditCommentBottomSheetBinding2;
import app.ui.binding.EnforceAppUpdateBinding;
import app.ui.binding.EventDetailBinding;
import app.ui.binding.FeedbackCultureCardsBinding2;
import app.ui.binding.FileCardBindingImpl;
import app.ui.binding.FileDetailsBinding2;
import app.ui.binding.FileItemBinding;
import app.ui.binding.FileItemBinding2;
import app.ui.binding.FileUploadItemBinding2;
import app.ui.binding.FilePreviewDocumentBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.FragmentAllAppsBinding;
import app.ui.binding.FragmentDocumentsAppBinding;
import app.ui.binding.FragmentHomeNewsBinding;
import app.ui.binding.FragmentMenuNavigationsBinding;
import app.ui.binding.FragmentOnBoardingWelcomeBinding2;
import app.ui.binding.FragmentSearchFilterBinding;
import app.ui.binding.FragmentTimelineDetailsSharedPostBinding;
import app.ui.binding.FragmentTimelineDetailsStoryPostBinding;
import app.ui.binding.FragmentWikiDetailsBinding;
import app.ui.binding.HomeActivityBinding;
import app.ui.binding.HomeFragmentFeedBinding;
import app.ui.binding.HomepageFragmentBinding2;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.ImageGalleryItemBinding;
import app.ui.binding.ImageUploadBinding;
import app.ui.binding.ImageWidgetBinding;
import app.ui.binding.ItemContactSmallBinding;
import app.ui.binding.ItemWidgetBinding;
import app.ui.binding.LanguageItemBinding2;
import app.ui.binding.LatestBlogWidgetBinding;
import app.ui.binding.LatestFilesWidgetBinding2;
import app.ui.binding.LatestWikisWidgetBinding2;
import app.ui.binding.LikesListBinding;
import app.ui.binding.LinkPreviewBinding2;
import app.ui.binding.ManageChannelContactsBinding;
import app.ui.binding.MediaPreviewBinding;
import app.ui.binding.MenuScreenNavigationItemBinding;
import app.ui.binding.MessageComposerBinding;
import app.ui.binding.MessageInputBinding;
import app.ui.binding.MessageTextBinding;
import app.ui.binding.NewsContentBinding;
import app.ui.binding.NewsItemBinding2;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.NotificationsFragmentBinding;
import app.ui.binding.OnboardingDomainBindingImpl;
import app.ui.binding.OnboardingLoginBinding;
import app.ui.binding.PageDetailsFragmentBindingImpl;
import app.ui.binding.PageInfoFragmentBinding2;
import app.ui.binding.PageItemBindingImpl;
import app.ui.binding.PagesFragmentBinding;
import app.ui.binding.PinPasswordBinding;
import app.ui.binding.PollMessageBinding;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.ReportActivityBinding;
import app.ui.binding.RteWebViewBinding;
import app.ui.binding.ScrollToBottomBinding2;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchFilterItemBinding;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.SearchToolbarBinding2;
import app.ui.binding.SecuritySettingsBinding;
import app.ui.binding.SecurityActivityBinding;
import app.ui.binding.SenderCardBinding;
import app.ui.binding.SenderEventBinding;
import app.ui.binding.SettingScreenItemViewContentBinding2;
import app.ui.binding.SharedPostBinding;
import app.ui.binding.ShareProfilePictureBinding;
import app.ui.binding.ShareReceiverBinding;
import app.ui.binding.SingleFrameBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SingleTextViewBinding;
import app.ui.binding.SingleViewBindingImpl;
import app.ui.binding.StoryConfirmedViewBinding;
import app.ui.binding.StoryHeaderBinding;
import app.ui.binding.StoryReadConfirmationBinding;
import app.ui.binding.StoryToBeConfirmedBinding;
import app.ui.binding.TeaserWidgetBindingImpl;
import app.ui.binding.TermsOfUseBinding;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.TimelineBinding;
import app.ui.binding.TimelineBottomSheetBinding;
import app.ui.binding.TimelineDetailAttachmentBindingImpl;
import app.ui.binding.TimelineDetailLinkPreviewBinding;
import app.ui.binding.TimelineEventBindingImpl;
import app.ui.binding.TimelineFragmentBinding;
import app.ui.binding.TimelineHeaderBinding;
import app.ui.binding.TimelineHeaderBinding2;
import app.ui.binding.TimelineItemBinding2;
import app.ui.binding.TimelineItemPageBinding;
import app.ui.binding.TimelinePostBinding2;
import app.ui.binding.TimelineSharedEventBinding;
import app.ui.binding.TimelineSharedPostBinding;
import app.ui.binding.TimelineSharedWikiBinding;
import app.ui.binding.TimelineStickyHeaderBinding;
import app.ui.binding.TimelineStoryBinding;
import app.ui.binding.TitleCardBinding;
import app.ui.binding.UnreadCountViewBinding;
import app.ui.binding.UserDetailsHeaderBinding;
import app.ui.binding.ViewCallDialogBinding;
import app.ui.binding.ViewContactItemCompactBinding;
import app.ui.binding.ViewImageGroupBinding2;
import app.ui.binding.ViewLatestFileBinding;
import app.ui.binding.ViewMessageDateHeaderBinding;
import app.ui.binding.ViewRowImageGroupBinding;
import app.ui.binding.ViewShareToNetworkBinding2;
import app.ui.binding.ViewStoryConfirmedDarkBinding2;
import app.ui.binding.ViewTagBinding2;
import app.ui.binding.ViewTextBinding;
import app.ui.binding.ViewTimelineIncludesBinding;
import app.ui.binding.ViewTimelineReportedUnderReviewBinding;
import app.ui.binding.ViewTimelineSharedPostBinding2;
import app.ui.binding.ViewTimelineSocialComponentsBinding2;
import app.ui.binding.VideoWidgetBinding;
import app.ui.binding.WikiArticleBinding;
import app.ui.binding.WikiArticleItemBinding2;
import app.ui.binding.WikiArticleWidgetBinding;
import app.ui.binding.WikiAppFragmentBinding2;

import com.quaranix.bito.engage.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every lookup goes through the static layoutIds table, and no method
 * here writes to it after the static block, so one instance can answer any number of calls in any
 * order. The three lookup paths (one root view, several root views, a tag string) agree only
 * because they share that table. A number added there needs a case in the matching group of
 * getDataBinder, and also a case in the View[] overload when its binding is built from an array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout id this class can bind to a local number from 1 to 196. The number, not the
   * layout id, selects the switch case and the group of 50. Zero is reserved for "absent", because
   * SparseIntArray.get returns 0 for a missing key, so stored numbers must stay positive. The 196
   * passed to the constructor is only the initial capacity and matches the current number of
   * entries; the array still grows if more are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(196);

  static {
    // Numbers follow the sorted order of the layout names, starting at 1 here. Putting a new
    // layout at its sorted place would shift every later number, and each shifted number's case
    // label and group would have to move with it. Appending after 196 is different: numbers up to
    // 200 still land in group 3, while 201 and above reach no group and getDataBinder returns null
    // for them.
    layoutIds.put(R.layout.about_screen_item_view_content, 1);
    layoutIds.put(R.layout.about_screen_item_view_switch, 2);
    layoutIds.put(R.layout.activity_about, 3);
    layoutIds.put(R.layout.activity_biometric_blocked, 4);
    layoutIds.put(R.layout.activity_channel, 5);
    layoutIds.put(R.layout.activity_channel_attachments, 6);
    layoutIds.put(R.layout.activity_channel_details, 7);
    layoutIds.put(R.layout.activity_channel_group_details, 8);
    layoutIds.put(R.layout.activity_communities_list, 9);
    layoutIds.put(R.layout.activity_community_details, 10);
    layoutIds.put(R.layout.activity_contact_details, 11);
    layoutIds.put(R.layout.activity_create_timeline_item, 12);
    layoutIds.put(R.layout.activity_document_app, 13);
    layoutIds.put(R.layout.activity_enforce_app_update, 14);
    layoutIds.put(R.layout.activity_event_details, 15);
    layoutIds.put(R.layout.activity_feedback_culture_cards, 16);
    layoutIds.put(R.layout.activity_file_details, 17);
    layoutIds.put(R.layout.activity_global_search, 18);
    layoutIds.put(R.layout.activity_group_name, 19);
    layoutIds.put(R.layout.activity_home, 20);
    layoutIds.put(R.layout.activity_language, 21);
    layoutIds.put(R.layout.activity_page_subscription, 22);
    layoutIds.put(R.layout.activity_page_subscription_detail, 23);
    layoutIds.put(R.layout.activity_photo_detail, 24);
    layoutIds.put(R.layout.activity_report_item, 25);
    layoutIds.put(R.layout.activity_search, 26);
    layoutIds.put(R.layout.activity_security, 27);
    layoutIds.put(R.layout.activity_settings, 28);
    layoutIds.put(R.layout.activity_share_receiver, 29);
    layoutIds.put(R.layout.activity_terms_of_use, 30);
    layoutIds.put(R.layout.activity_web_login, 31);
    layoutIds.put(R.layout.adapter_bookmark_widget_item_view, 32);
    layoutIds.put(R.layout.adapter_contact_phone_number_item_view, 33);
    layoutIds.put(R.layout.adapter_item_all_apps, 34);
    layoutIds.put(R.layout.adapter_item_attachment_preview, 35);
    layoutIds.put(R.layout.adapter_item_auth_provider, 36);
    layoutIds.put(R.layout.adapter_item_channel_member, 37);
    layoutIds.put(R.layout.adapter_item_comment, 38);
    layoutIds.put(R.layout.adapter_item_comment_attachment_doc, 39);
    layoutIds.put(R.layout.adapter_item_comment_attachment_image, 40);
    layoutIds.put(R.layout.adapter_item_contact, 41);
    layoutIds.put(R.layout.adapter_item_documents_app_file, 42);
    layoutIds.put(R.layout.adapter_item_downloads, 43);
    layoutIds.put(R.layout.adapter_item_feedback_card, 44);
    layoutIds.put(R.layout.adapter_item_file_upload, 45);
    layoutIds.put(R.layout.adapter_item_global_search_article, 46);
    layoutIds.put(R.layout.adapter_item_global_search_event, 47);
    layoutIds.put(R.layout.adapter_item_global_search_file, 48);
    layoutIds.put(R.layout.adapter_item_global_search_footer, 49);
    // 50 is the last number of group 0, since (50 - 1) / 50 = 0, so it is still built inside
    // getDataBinder's first inner switch.
    layoutIds.put(R.layout.adapter_item_global_search_header, 50);
    // 51 opens group 1, since (51 - 1) / 50 = 1, which is the second inner switch in
    // getDataBinder.
    layoutIds.put(R.layout.adapter_item_global_search_sender, 51);
    layoutIds.put(R.layout.adapter_item_global_search_timeline_post, 52);
    layoutIds.put(R.layout.adapter_item_homepage_widget, 53);
    layoutIds.put(R.layout.adapter_item_homepage_widget_button, 54);
    layoutIds.put(R.layout.adapter_item_homepage_widget_callout, 55);
    layoutIds.put(R.layout.adapter_item_homepage_widget_divider, 56);
    layoutIds.put(R.layout.adapter_item_homepage_widget_headline, 57);
    layoutIds.put(R.layout.adapter_item_homepage_widget_image, 58);
    layoutIds.put(R.layout.adapter_item_homepage_widget_latest_blog, 59);
    layoutIds.put(R.layout.adapter_item_homepage_widget_place_holder, 60);
    layoutIds.put(R.layout.adapter_item_homepage_widget_teaser, 61);
    layoutIds.put(R.layout.adapter_item_homepage_widget_teaser_slide, 62);
    layoutIds.put(R.layout.adapter_item_homepage_widget_text, 63);
    layoutIds.put(R.layout.adapter_item_homepage_widget_video, 64);
    layoutIds.put(R.layout.adapter_item_image_upload, 65);
    layoutIds.put(R.layout.adapter_item_language, 66);
    layoutIds.put(R.layout.adapter_item_latest_files, 67);
    layoutIds.put(R.layout.adapter_item_latest_wiki_articles, 68);
    layoutIds.put(R.layout.adapter_item_link_preview, 69);
    layoutIds.put(R.layout.adapter_item_new_colleague, 70);
    layoutIds.put(R.layout.adapter_item_news, 71);
    layoutIds.put(R.layout.adapter_item_news_content, 72);
    layoutIds.put(R.layout.adapter_item_notification, 73);
    layoutIds.put(R.layout.adapter_item_page, 74);
    layoutIds.put(R.layout.adapter_item_photo_details, 75);
    layoutIds.put(R.layout.adapter_item_poll_answer, 76);
    layoutIds.put(R.layout.adapter_item_search_filter, 77);
    layoutIds.put(R.layout.adapter_item_search_result, 78);
    layoutIds.put(R.layout.adapter_item_selectable_contact, 79);
    layoutIds.put(R.layout.adapter_item_selected_contact, 80);
    layoutIds.put(R.layout.adapter_item_selected_search_filters, 81);
    layoutIds.put(R.layout.adapter_item_shared_page_community, 82);
    layoutIds.put(R.layout.adapter_item_survey, 83);
    layoutIds.put(R.layout.adapter_item_timeline, 84);
    layoutIds.put(R.layout.adapter_item_timeline_create_item, 85);
    layoutIds.put(R.layout.adapter_item_timeline_share_blog, 86);
    layoutIds.put(R.layout.adapter_item_timeline_share_post, 87);
    layoutIds.put(R.layout.adapter_item_timeline_shared_event, 88);
    layoutIds.put(R.layout.adapter_item_timeline_shared_wiki, 89);
    layoutIds.put(R.layout.adapter_item_timeline_story_post, 90);
    layoutIds.put(R.layout.adapter_item_widget_blog_article, 91);
    layoutIds.put(R.layout.adapter_item_widget_bookmarking, 92);
    layoutIds.put(R.layout.adapter_item_widget_downloads, 93);
    layoutIds.put(R.layout.adapter_item_widget_latest_files, 94);
    layoutIds.put(R.layout.adapter_item_widget_latest_wikis, 95);
    layoutIds.put(R.layout.adapter_item_widget_media, 96);
    layoutIds.put(R.layout.adapter_item_widget_plugin, 97);
    layoutIds.put(R.layout.adapter_item_widget_poll, 98);
    layoutIds.put(R.layout.adapter_item_widget_recommended_blog_article, 99);
    // 100 closes group 1, since (100 - 1) / 50 = 1. It is the highest number whose binding is
    // built inline in getDataBinder rather than in a helper.
    layoutIds.put(R.layout.adapter_item_widget_rte, 100);
    // 101 starts group 2, as (101 - 1) / 50 = 2, and getDataBinder hands it to
    // bindFragmentLayouts. That helper covers 101 to 150 whatever kind of layout the name
    // suggests: 101 is a widget item, 104 a bottom sheet and 117 a fragment.
    layoutIds.put(R.layout.adapter_item_widget_single_file, 101);
    layoutIds.put(R.layout.adapter_item_widget_user_profile, 102);
    layoutIds.put(R.layout.adapter_item_widget_wiki_article, 103);
    layoutIds.put(R.layout.bottom_sheet_app_lock_options, 104);
    layoutIds.put(R.layout.bottom_sheet_call_contact, 105);
    layoutIds.put(R.layout.bottom_sheet_channel_contact, 106);
    layoutIds.put(R.layout.bottom_sheet_edit_avatar_or_cover_layout, 107);
    layoutIds.put(R.layout.bottom_sheet_edit_comment, 108);
    layoutIds.put(R.layout.bottom_sheet_event_reply, 109);
    layoutIds.put(R.layout.bottom_sheet_likes_list, 110);
    layoutIds.put(R.layout.bottom_sheet_target_post_list, 111);
    layoutIds.put(R.layout.bottom_sheet_timeline_item, 112);
    layoutIds.put(R.layout.burger_menu_item_view_content, 113);
    layoutIds.put(R.layout.chat_box_view, 114);
    layoutIds.put(R.layout.create_single_channel_fragment, 115);
    layoutIds.put(R.layout.expandable_chat_image_buttons_layout, 116);
    layoutIds.put(R.layout.fragment_all_apps, 117);
    layoutIds.put(R.layout.fragment_comments, 118);
    layoutIds.put(R.layout.fragment_community_info, 119);
    layoutIds.put(R.layout.fragment_contact_details, 120);
    layoutIds.put(R.layout.fragment_content_app, 121);
    layoutIds.put(R.layout.fragment_documents_app, 122);
    layoutIds.put(R.layout.fragment_event_info, 123);
    layoutIds.put(R.layout.fragment_global_search, 124);
    layoutIds.put(R.layout.fragment_home_channels, 125);
    layoutIds.put(R.layout.fragment_home_contacts, 126);
    layoutIds.put(R.layout.fragment_home_feeds, 127);
    layoutIds.put(R.layout.fragment_home_news, 128);
    layoutIds.put(R.layout.fragment_home_notifications, 129);
    layoutIds.put(R.layout.fragment_homepage, 130);
    layoutIds.put(R.layout.fragment_menu_navigations, 131);
    layoutIds.put(R.layout.fragment_on_boarding_change_password, 132);
    layoutIds.put(R.layout.fragment_on_boarding_domain_input, 133);
    layoutIds.put(R.layout.fragment_on_boarding_login, 134);
    layoutIds.put(R.layout.fragment_on_boarding_welcome, 135);
    layoutIds.put(R.layout.fragment_password, 136);
    layoutIds.put(R.layout.fragment_search, 137);
    layoutIds.put(R.layout.fragment_search_filter, 138);
    layoutIds.put(R.layout.fragment_security, 139);
    layoutIds.put(R.layout.fragment_timeline, 140);
    layoutIds.put(R.layout.fragment_timeline_details_post, 141);
    layoutIds.put(R.layout.fragment_timeline_details_shared_post, 142);
    layoutIds.put(R.layout.fragment_timeline_details_shared_wiki, 143);
    layoutIds.put(R.layout.fragment_timeline_details_story_post, 144);
    layoutIds.put(R.layout.fragment_wiki_app, 145);
    layoutIds.put(R.layout.fragment_wiki_details, 146);
    layoutIds.put(R.layout.item_community, 147);
    layoutIds.put(R.layout.item_contact_small, 148);
    layoutIds.put(R.layout.item_image_group_preview, 149);
    // 150 is the last number of group 2, since (150 - 1) / 50 = 2, so it is the final case of
    // bindFragmentLayouts.
    layoutIds.put(R.layout.item_share_as_profile_picture, 150);
    // 151 opens group 3, as (151 - 1) / 50 = 3, and bindViewLayouts handles it and every number up
    // to 196.
    layoutIds.put(R.layout.item_targets_bottom_sheet, 151);
    layoutIds.put(R.layout.manage_group_channel_base_fragment, 152);
    layoutIds.put(R.layout.menu_screen_bottom_view_content, 153);
    layoutIds.put(R.layout.menu_screen_item_view_content, 154);
    layoutIds.put(R.layout.page_info_fragment, 155);
    layoutIds.put(R.layout.scroll_to_unread_message_view, 156);
    layoutIds.put(R.layout.setting_screen_item_view_content, 157);
    layoutIds.put(R.layout.user_details_header_view_content, 158);
    layoutIds.put(R.layout.view_apps_group_separator, 159);
    layoutIds.put(R.layout.view_attachment_preview_doc, 160);
    layoutIds.put(R.layout.view_attachment_preview_image, 161);
    layoutIds.put(R.layout.view_avatar, 162);
    layoutIds.put(R.layout.view_contact_details_field, 163);
    // 164 and 165 are two of the ten numbers whose bindings are built from a View[]. They have a
    // case in bindViewLayouts, where the view is wrapped in a one-element array, and another in
    // the View[] overload of getDataBinder, so changing either number means editing both switches.
    layoutIds.put(R.layout.view_custom_expandable_image_button, 164);
    layoutIds.put(R.layout.view_custom_input_box, 165);
    layoutIds.put(R.layout.view_disabled_commenting_message, 166);
    layoutIds.put(R.layout.view_divider, 167);
    layoutIds.put(R.layout.view_gray_list_separator, 168);
    layoutIds.put(R.layout.view_image_group, 169);
    layoutIds.put(R.layout.view_item_channel_files_document, 170);
    layoutIds.put(R.layout.view_item_channel_files_image, 171);
    layoutIds.put(R.layout.view_link_preview, 172);
    // 173 is another array-built layout, with a case in bindViewLayouts and one in the View[]
    // overload.
    layoutIds.put(R.layout.view_message_date_header, 173);
    layoutIds.put(R.layout.view_new_colleagues, 174);
    layoutIds.put(R.layout.view_row_image_group, 175);
    layoutIds.put(R.layout.view_scroll_to_bottom, 176);
    layoutIds.put(R.layout.view_search_filters_group_separator, 177);
    // 178 through 183 are the longest run of array-built layouts. Each has a case in
    // bindViewLayouts and one under the same number in the View[] overload of getDataBinder.
    layoutIds.put(R.layout.view_search_toolbar, 178);
    layoutIds.put(R.layout.view_share_to_network, 179);
    layoutIds.put(R.layout.view_story_confirmed, 180);
    layoutIds.put(R.layout.view_story_confirmed_dark, 181);
    layoutIds.put(R.layout.view_story_header, 182);
    layoutIds.put(R.layout.view_story_to_be_confirmed, 183);
    // 184 sits between array-built numbers but is built from a single view. It has no case in the
    // View[] overload, so an array lookup for it returns null.
    layoutIds.put(R.layout.view_tag, 184);
    // 185 is the last array-built number. From 186 on, every layout is built from a single view
    // only.
    layoutIds.put(R.layout.view_timeline_header, 185);
    layoutIds.put(R.layout.view_timeline_post, 186);
    layoutIds.put(R.layout.view_timeline_removed_by_admin, 187);
    layoutIds.put(R.layout.view_timeline_reported_under_review, 188);
    layoutIds.put(R.layout.view_timeline_shared_event, 189);
    layoutIds.put(R.layout.view_timeline_shared_page, 190);
    layoutIds.put(R.layout.view_timeline_shared_post, 191);
    layoutIds.put(R.layout.view_timeline_shared_wiki, 192);
    layoutIds.put(R.layout.view_timeline_social_components, 193);
    layoutIds.put(R.layout.view_timeline_sticky_header, 194);
    layoutIds.put(R.layout.view_timeline_story_post, 195);
    // 196 is the highest number and the table's last entry; (196 - 1) / 50 = 3 keeps it in
    // bindViewLayouts.
    layoutIds.put(R.layout.wiki_article_item_view, 196);
  }

  /**
   * Lists the other mappers this one depends on, which here is only the androidx base adapters
   * mapper. The data binding library adds the returned mappers alongside this one, so ids this
   * class does not know can be answered by that mapper instead.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency. A new list and a new mapper instance are built on
    // each call, and this class keeps neither.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters class has the same simple name as this class, so it is written with its
    // full package path rather than imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns one inflated root view into its binding. The layout id is mapped to a local number, and
   * an id missing from the table returns null before the tag is read. Otherwise the root's tag
   * must be non-null and must equal the exact string for that number, or an exception is thrown.
   * On a match, the binding class fixed for that number is constructed from the view. Numbers 1 to
   * 100 are built in the two inline switches below, and 101 to 196 in the static helpers.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id stored for activity_home gives 20. An id that the static block never put,
    // such as one belonging to the base adapters library, gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers mean the layout is handled here. The table never stores 0 or a
    // negative, so this test means exactly that the id is present.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is examined. Tags on child views play no part in choosing the
      // binding.
      Object tag = view.getTag();
      // A null tag throws a plain RuntimeException, a different type from the
      // IllegalArgumentException used for a tag with the wrong value. It is thrown for any handled
      // number before its case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      int groupNum = (localizedLayoutId - 1) / 50;
      // Worked numbers: 1 and 50 give group 0, 51 and 100 give group 1, 101 and 150 give group 2,
      // and 151 and 196 give group 3. The number is at least 1 here, so the group is never
      // negative. A number above 200 would give group 4, which has no case and falls to the final
      // null.
      switch(groupNum) {
        // Group 0 keeps numbers 1 to 50 in its own inner switch. Every case returns or throws, so
        // control never falls through into group 1.
        case 0: {
          switch(localizedLayoutId) {
            case  1: {
              // equals is called on the constant string with the tag as argument, so a tag that is
              // not a String just fails the comparison and reaches the exception below instead of
              // causing a ClassCastException. Only the "_0" form matches:
              // "layout/about_screen_item_view_content_1", or the same name under another prefix,
              // is rejected.
              if ("layout/about_screen_item_view_content_0".equals(tag)) {
                // The binding is created only after the tag matched, and it receives the root
                // view. When the method throws, no binding object has been made.
                return new AboutScreenItemBinding(view);
              }
              // A wrong tag for a known layout throws, which ends the lookup here, whereas null
              // would only say the id is unknown. The message is built by Helpers.concatWith from
              // fixed text naming the layout and the tag that was received.
              throw new IllegalArgumentException(Helpers.concatWith("The tag for about_screen_item_view_content is invalid. Received: ", tag));
            }
            case  2: {
              if ("layout/about_screen_item_view_switch_0".equals(tag)) {
                return new AboutScreenSwitchItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for about_screen_item_view_switch is invalid. Received: ", tag));
            }
            case  3: {
              if ("layout/activity_about_0".equals(tag)) {
                return new AboutScreenBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_about is invalid. Received: ", tag));
            }
            case  4: {
              if ("layout/activity_biometric_blocked_0".equals(tag)) {
                // The class built for a number is fixed here and does not follow the layout's
                // name: activity_biometric_blocked yields AuthenticateMessageBinding. Look each
                // pairing up in this switch rather than deriving it from the name.
                return new AuthenticateMessageBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_biometric_blocked is invalid. Received: ", tag));
            }
            case  5: {
              if ("layout/activity_channel_0".equals(tag)) {
                return new ChannelChatBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_channel is invalid. Received: ", tag));
            }
            case  6: {
              if ("layout/activity_channel_attachments_0".equals(tag)) {
                return new ChannelFilesBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_channel_attachments is invalid. Received: ", tag));
            }
            case  7: {
              if ("layout/activity_channel_details_0".equals(tag)) {
                return new ChannelDetailsBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_channel_details is invalid. Received: ", tag));
            }
            case  8: {
              if ("layout/activity_channel_group_details_0".equals(tag)) {
                return new ChannelGroupDetailsBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_channel_group_details is invalid. Received: ", tag));
            }
            case  9: {
              if ("layout/activity_communities_list_0".equals(tag)) {
                return new CommunitiesBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_communities_list is invalid. Received: ", tag));
            }
            case  10: {
              if ("layout/activity_community_details_0".equals(tag)) {
                // Some classes built here end in Impl, CommunityDetailsBindingImpl for example.
                // The case treats them like every other binding: it calls their one-view
                // constructor and returns them as ViewDataBinding.
                return new CommunityDetailsBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_community_details is invalid. Received: ", tag));
            }
            case  11: {
              if ("layout/activity_contact_details_0".equals(tag)) {
                // Four ContactDetailsBinding classes are spread over four layouts.
                // activity_contact_details gets ContactDetailsBinding4, number 33 gets
                // ContactDetailsBinding3, 120 gets ContactDetailsBinding2 and 163 gets
                // ContactDetailsBinding. Any renumbering must keep each class with its own layout.
                return new ContactDetailsBinding4(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_contact_details is invalid. Received: ", tag));
            }
            case  12: {
              if ("layout/activity_create_timeline_item_0".equals(tag)) {
                return new CreateTimelineItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_create_timeline_item is invalid. Received: ", tag));
            }
            case  13: {
              if ("layout/activity_document_app_0".equals(tag)) {
                // activity_document_app builds DocumentsAppBarBinding, while
                // fragment_documents_app (122, in bindFragmentLayouts) builds
                // FragmentDocumentsAppBinding. The two are separate classes for separate layouts.
                return new DocumentsAppBarBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_document_app is invalid. Received: ", tag));
            }
            case  14: {
              if ("layout/activity_enforce_app_update_0".equals(tag)) {
                return new EnforceAppUpdateBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_enforce_app_update is invalid. Received: ", tag));
            }
            case  15: {
              if ("layout/activity_event_details_0".equals(tag)) {
                return new EventDetailBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_event_details is invalid. Received: ", tag));
            }
            case  16: {
              if ("layout/activity_feedback_culture_cards_0".equals(tag)) {
                return new FeedbackCultureCardsBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_feedback_culture_cards is invalid. Received: ", tag));
            }
            case  17: {
              if ("layout/activity_file_details_0".equals(tag)) {
                return new FileDetailsBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_file_details is invalid. Received: ", tag));
            }
            case  18: {
              if ("layout/activity_global_search_0".equals(tag)) {
                // activity_global_search is bound by HomeActivityBinding, while activity_home
                // (number 20) is bound by ActivityHomeBinding. Keep this pairing as it is when
                // editing either case.
                return new HomeActivityBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_global_search is invalid. Received: ", tag));
            }
            case  19: {
              if ("layout/activity_group_name_0".equals(tag)) {
                return new CreateGroupChannelBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_group_name is invalid. Received: ", tag));
            }
            case  20: {
              if ("layout/activity_home_0".equals(tag)) {
                return new ActivityHomeBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_home is invalid. Received: ", tag));
            }
            case  21: {
              if ("layout/activity_language_0".equals(tag)) {
                return new ContentLanguageBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_language is invalid. Received: ", tag));
            }
            case  22: {
              if ("layout/activity_page_subscription_0".equals(tag)) {
                // The page layouts spread over several classes: 22 gives PagesFragmentBinding, 23
                // gives PageDetailsFragmentBindingImpl, 74 gives PageItemBindingImpl, and 155
                // (page_info_fragment) gives PageInfoFragmentBinding2.
                return new PagesFragmentBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_page_subscription is invalid. Received: ", tag));
            }
            case  23: {
              if ("layout/activity_page_subscription_detail_0".equals(tag)) {
                return new PageDetailsFragmentBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_page_subscription_detail is invalid. Received: ", tag));
            }
            case  24: {
              if ("layout/activity_photo_detail_0".equals(tag)) {
                return new ActivityPhotoDetailBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_photo_detail is invalid. Received: ", tag));
            }
            case  25: {
              if ("layout/activity_report_item_0".equals(tag)) {
                return new ReportActivityBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_report_item is invalid. Received: ", tag));
            }
            case  26: {
              if ("layout/activity_search_0".equals(tag)) {
                // activity_search produces SingleFrameBinding, whereas fragment_search (137)
                // produces SearchBinding and fragment_global_search (124) produces
                // SearchScreenBinding.
                return new SingleFrameBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_search is invalid. Received: ", tag));
            }
            case  27: {
              if ("layout/activity_security_0".equals(tag)) {
                return new SecurityActivityBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_security is invalid. Received: ", tag));
            }
            case  28: {
              if ("layout/activity_settings_0".equals(tag)) {
                return new ActivitySettingsBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_settings is invalid. Received: ", tag));
            }
            case  29: {
              if ("layout/activity_share_receiver_0".equals(tag)) {
                return new ShareReceiverBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_share_receiver is invalid. Received: ", tag));
            }
            case  30: {
              if ("layout/activity_terms_of_use_0".equals(tag)) {
                return new TermsOfUseBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_terms_of_use is invalid. Received: ", tag));
            }
            case  31: {
              if ("layout/activity_web_login_0".equals(tag)) {
                return new ActivityWebLoginBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for activity_web_login is invalid. Received: ", tag));
            }
            case  32: {
              if ("layout/adapter_bookmark_widget_item_view_0".equals(tag)) {
                return new BookmarkItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_bookmark_widget_item_view is invalid. Received: ", tag));
            }
            case  33: {
              if ("layout/adapter_contact_phone_number_item_view_0".equals(tag)) {
                return new ContactDetailsBinding3(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_contact_phone_number_item_view is invalid. Received: ", tag));
            }
            case  34: {
              if ("layout/adapter_item_all_apps_0".equals(tag)) {
                return new AppItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_all_apps is invalid. Received: ", tag));
            }
            case  35: {
              if ("layout/adapter_item_attachment_preview_0".equals(tag)) {
                // adapter_item_attachment_preview builds TimelineDetailAttachmentBindingImpl. The
                // comment attachment layouts at 39 and 40 build AttachmentDocsItemBinding and
                // AttachmentWithPreviewBinding instead.
                return new TimelineDetailAttachmentBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_attachment_preview is invalid. Received: ", tag));
            }
            case  36: {
              if ("layout/adapter_item_auth_provider_0".equals(tag)) {
                return new AdapterItemAuthProviderBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_auth_provider is invalid. Received: ", tag));
            }
            case  37: {
              if ("layout/adapter_item_channel_member_0".equals(tag)) {
                return new ContactViewBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_channel_member is invalid. Received: ", tag));
            }
            case  38: {
              if ("layout/adapter_item_comment_0".equals(tag)) {
                return new CommentItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_comment is invalid. Received: ", tag));
            }
            case  39: {
              if ("layout/adapter_item_comment_attachment_doc_0".equals(tag)) {
                return new AttachmentDocsItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_comment_attachment_doc is invalid. Received: ", tag));
            }
            case  40: {
              if ("layout/adapter_item_comment_attachment_image_0".equals(tag)) {
                return new AttachmentWithPreviewBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_comment_attachment_image is invalid. Received: ", tag));
            }
            case  41: {
              if ("layout/adapter_item_contact_0".equals(tag)) {
                return new app.ui.binding.ViewContactItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_contact is invalid. Received: ", tag));
            }
            case  42: {
              if ("layout/adapter_item_documents_app_file_0".equals(tag)) {
                return new FileItemBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_documents_app_file is invalid. Received: ", tag));
            }
            case  43: {
              if ("layout/adapter_item_downloads_0".equals(tag)) {
                return new AdapterItemDownloadsBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_downloads is invalid. Received: ", tag));
            }
            case  44: {
              if ("layout/adapter_item_feedback_card_0".equals(tag)) {
                return new AdapterItemFeedbackCardBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_feedback_card is invalid. Received: ", tag));
            }
            case  45: {
              if ("layout/adapter_item_file_upload_0".equals(tag)) {
                return new FileUploadItemBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_file_upload is invalid. Received: ", tag));
            }
            case  46: {
              if ("layout/adapter_item_global_search_article_0".equals(tag)) {
                // The global search item layouts, numbers 46 to 52, map to TitleCardBinding,
                // SenderEventBinding, FileCardBindingImpl, two classes named after their layouts,
                // SenderCardBinding and SharedPostBinding, in that order.
                return new TitleCardBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_global_search_article is invalid. Received: ", tag));
            }
            case  47: {
              if ("layout/adapter_item_global_search_event_0".equals(tag)) {
                return new SenderEventBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_global_search_event is invalid. Received: ", tag));
            }
            case  48: {
              if ("layout/adapter_item_global_search_file_0".equals(tag)) {
                return new FileCardBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_global_search_file is invalid. Received: ", tag));
            }
            case  49: {
              if ("layout/adapter_item_global_search_footer_0".equals(tag)) {
                return new AdapterItemGlobalSearchFooterBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_global_search_footer is invalid. Received: ", tag));
            }
            case  50: {
              if ("layout/adapter_item_global_search_header_0".equals(tag)) {
                return new AdapterItemGlobalSearchHeaderBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_global_search_header is invalid. Received: ", tag));
            }
          }
          // Every number from 1 to 50 has a case above, so this return is reached only if the
          // table gains a number in that range without one. The caller would then get null, not an
          // exception.
          return null;
        }
        // Group 1 holds 51 to 100 in a second inline switch, built the same way as group 0.
        case 1: {
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/adapter_item_global_search_sender_0".equals(tag)) {
                // Because the outer switch already chose group 1, only numbers 51 to 100 arrive
                // here, and each has its own case.
                return new SenderCardBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_global_search_sender is invalid. Received: ", tag));
            }
            case  52: {
              if ("layout/adapter_item_global_search_timeline_post_0".equals(tag)) {
                return new SharedPostBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_global_search_timeline_post is invalid. Received: ", tag));
            }
            case  53: {
              if ("layout/adapter_item_homepage_widget_0".equals(tag)) {
                return new ItemWidgetBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget is invalid. Received: ", tag));
            }
            case  54: {
              if ("layout/adapter_item_homepage_widget_button_0".equals(tag)) {
                return new ViewTextBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_button is invalid. Received: ", tag));
            }
            case  55: {
              if ("layout/adapter_item_homepage_widget_callout_0".equals(tag)) {
                return new TextOnlyBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_callout is invalid. Received: ", tag));
            }
            case  56: {
              if ("layout/adapter_item_homepage_widget_divider_0".equals(tag)) {
                return new DividerWidgetTextBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_divider is invalid. Received: ", tag));
            }
            case  57: {
              if ("layout/adapter_item_homepage_widget_headline_0".equals(tag)) {
                return new AdapterItemHomepageWidgetHeadlineBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_headline is invalid. Received: ", tag));
            }
            case  58: {
              if ("layout/adapter_item_homepage_widget_image_0".equals(tag)) {
                return new ImageWidgetBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_image is invalid. Received: ", tag));
            }
            case  59: {
              if ("layout/adapter_item_homepage_widget_latest_blog_0".equals(tag)) {
                return new LatestBlogWidgetBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_latest_blog is invalid. Received: ", tag));
            }
            case  60: {
              if ("layout/adapter_item_homepage_widget_place_holder_0".equals(tag)) {
                // adapter_item_homepage_widget_place_holder builds TextViewBinding. The other
                // single-text widget layouts nearby, 54 and 55, build ViewTextBinding and
                // TextOnlyBinding.
                return new TextViewBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_place_holder is invalid. Received: ", tag));
            }
            case  61: {
              if ("layout/adapter_item_homepage_widget_teaser_0".equals(tag)) {
                return new TeaserWidgetBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_teaser is invalid. Received: ", tag));
            }
            case  62: {
              if ("layout/adapter_item_homepage_widget_teaser_slide_0".equals(tag)) {
                return new AdapterItemHomepageWidgetTeaserSlideBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_teaser_slide is invalid. Received: ", tag));
            }
            case  63: {
              if ("layout/adapter_item_homepage_widget_text_0".equals(tag)) {
                return new AdapterItemHomepageWidgetTextBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_text is invalid. Received: ", tag));
            }
            case  64: {
              if ("layout/adapter_item_homepage_widget_video_0".equals(tag)) {
                return new VideoWidgetBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_homepage_widget_video is invalid. Received: ", tag));
            }
            case  65: {
              if ("layout/adapter_item_image_upload_0".equals(tag)) {
                return new ImageUploadBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_image_upload is invalid. Received: ", tag));
            }
            case  66: {
              if ("layout/adapter_item_language_0".equals(tag)) {
                return new LanguageItemBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_language is invalid. Received: ", tag));
            }
            case  67: {
              if ("layout/adapter_item_latest_files_0".equals(tag)) {
                return new ViewLatestFileBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_latest_files is invalid. Received: ", tag));
            }
            case  68: {
              if ("layout/adapter_item_latest_wiki_articles_0".equals(tag)) {
                return new WikiArticleWidgetBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_latest_wiki_articles is invalid. Received: ", tag));
            }
            case  69: {
              if ("layout/adapter_item_link_preview_0".equals(tag)) {
                return new TimelineDetailLinkPreviewBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_link_preview is invalid. Received: ", tag));
            }
            case  70: {
              if ("layout/adapter_item_new_colleague_0".equals(tag)) {
                return new AdapterItemNewColleagueBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_new_colleague is invalid. Received: ", tag));
            }
            case  71: {
              if ("layout/adapter_item_news_0".equals(tag)) {
                // The two news layouts pair with classes whose names point the other way:
                // adapter_item_news builds NewsContentBinding, and adapter_item_news_content, just
                // below, builds NewsItemBinding2.
                return new NewsContentBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_news is invalid. Received: ", tag));
            }
            case  72: {
              if ("layout/adapter_item_news_content_0".equals(tag)) {
                return new NewsItemBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_news_content is invalid. Received: ", tag));
            }
            case  73: {
              if ("layout/adapter_item_notification_0".equals(tag)) {
                return new NotificationItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_notification is invalid. Received: ", tag));
            }
            case  74: {
              if ("layout/adapter_item_page_0".equals(tag)) {
                return new PageItemBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_page is invalid. Received: ", tag));
            }
            case  75: {
              if ("layout/adapter_item_photo_details_0".equals(tag)) {
                return new AdapterItemPhotoDetailsBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_photo_details is invalid. Received: ", tag));
            }
            case  76: {
              if ("layout/adapter_item_poll_answer_0".equals(tag)) {
                return new AdapterItemPollAnswerBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_poll_answer is invalid. Received: ", tag));
            }
            case  77: {
              if ("layout/adapter_item_search_filter_0".equals(tag)) {
                return new SearchFilterItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_search_filter is invalid. Received: ", tag));
            }
            case  78: {
              if ("layout/adapter_item_search_result_0".equals(tag)) {
                return new SearchResultBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_search_result is invalid. Received: ", tag));
            }
            case  79: {
              if ("layout/adapter_item_selectable_contact_0".equals(tag)) {
                return new ContactItemBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_selectable_contact is invalid. Received: ", tag));
            }
            case  80: {
              if ("layout/adapter_item_selected_contact_0".equals(tag)) {
                return new ViewContactItemCompactBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_selected_contact is invalid. Received: ", tag));
            }
            case  81: {
              if ("layout/adapter_item_selected_search_filters_0".equals(tag)) {
                return new FilterItemBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_selected_search_filters is invalid. Received: ", tag));
            }
            case  82: {
              if ("layout/adapter_item_shared_page_community_0".equals(tag)) {
                return new TimelineSharedPostBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_shared_page_community is invalid. Received: ", tag));
            }
            case  83: {
              if ("layout/adapter_item_survey_0".equals(tag)) {
                // The timeline layouts from 82 to 90 map to differently named classes: 82
                // TimelineSharedPostBinding, 83 TimelinePostBinding2, 85 ChatAttachmentBinding and
                // 89 ViewTimelineIncludesBinding. Check this switch before assuming which binding
                // a list row gets.
                return new TimelinePostBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_survey is invalid. Received: ", tag));
            }
            case  84: {
              if ("layout/adapter_item_timeline_0".equals(tag)) {
                return new AdapterItemTimelineBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_timeline is invalid. Received: ", tag));
            }
            case  85: {
              if ("layout/adapter_item_timeline_create_item_0".equals(tag)) {
                return new ChatAttachmentBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_timeline_create_item is invalid. Received: ", tag));
            }
            case  86: {
              if ("layout/adapter_item_timeline_share_blog_0".equals(tag)) {
                return new AdapterItemTimelineShareBlogBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_timeline_share_blog is invalid. Received: ", tag));
            }
            case  87: {
              if ("layout/adapter_item_timeline_share_post_0".equals(tag)) {
                return new AdapterItemTimelineSharePostBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_timeline_share_post is invalid. Received: ", tag));
            }
            case  88: {
              if ("layout/adapter_item_timeline_shared_event_0".equals(tag)) {
                return new TimelineSharedEventBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_timeline_shared_event is invalid. Received: ", tag));
            }
            case  89: {
              if ("layout/adapter_item_timeline_shared_wiki_0".equals(tag)) {
                return new ViewTimelineIncludesBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_timeline_shared_wiki is invalid. Received: ", tag));
            }
            case  90: {
              if ("layout/adapter_item_timeline_story_post_0".equals(tag)) {
                return new TimelineStoryBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_timeline_story_post is invalid. Received: ", tag));
            }
            case  91: {
              if ("layout/adapter_item_widget_blog_article_0".equals(tag)) {
                return new BlogArticleBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_blog_article is invalid. Received: ", tag));
            }
            case  92: {
              if ("layout/adapter_item_widget_bookmarking_0".equals(tag)) {
                return new AdapterItemWidgetBookmarkingBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_bookmarking is invalid. Received: ", tag));
            }
            case  93: {
              if ("layout/adapter_item_widget_downloads_0".equals(tag)) {
                return new DownloadsWidgetBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_downloads is invalid. Received: ", tag));
            }
            case  94: {
              if ("layout/adapter_item_widget_latest_files_0".equals(tag)) {
                return new LatestFilesWidgetBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_latest_files is invalid. Received: ", tag));
            }
            case  95: {
              if ("layout/adapter_item_widget_latest_wikis_0".equals(tag)) {
                return new LatestWikisWidgetBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_latest_wikis is invalid. Received: ", tag));
            }
            case  96: {
              if ("layout/adapter_item_widget_media_0".equals(tag)) {
                return new MediaPreviewBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_media is invalid. Received: ", tag));
            }
            case  97: {
              if ("layout/adapter_item_widget_plugin_0".equals(tag)) {
                return new AdapterItemWidgetPluginBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_plugin is invalid. Received: ", tag));
            }
            case  98: {
              if ("layout/adapter_item_widget_poll_0".equals(tag)) {
                // adapter_item_widget_poll builds PollMessageBinding, and each of its answers
                // (number 76) builds AdapterItemPollAnswerBinding.
                return new PollMessageBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_poll is invalid. Received: ", tag));
            }
            case  99: {
              if ("layout/adapter_item_widget_recommended_blog_article_0".equals(tag)) {
                return new AdapterItemWidgetRecommendedBlogArticleBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_recommended_blog_article is invalid. Received: ", tag));
            }
            case  100: {
              if ("layout/adapter_item_widget_rte_0".equals(tag)) {
                return new RteWebViewBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_rte is invalid. Received: ", tag));
            }
          }
          // Reached only if a number from 51 to 100 had no case; each one has a case today. The
          // result is then null, as at the end of group 0.
          return null;
        }
        case 2: {
          // Numbers 101 to 150 go to bindFragmentLayouts together with the tag already read and
          // found non-null. What is left for the helper is the tag comparison and its exception.
          return bindFragmentLayouts(view, localizedLayoutId, tag);
        }
        case 3: {
          // Numbers 151 to 196 go to bindViewLayouts in the same way. Both helpers' results are
          // returned unchanged from here.
          return bindViewLayouts(view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when a number gives a group above 3,
    // which cannot happen with numbers up to 196. The result is null rather than an exception,
    // marking the id as unknown to this mapper.
    return null;
  }

  /**
   * Builds the binding for numbers 101 to 150 from a root view and the tag already read from it.
   * Unlike getDataBinder, it does not test the tag for null; a null tag fails every comparison and
   * throws IllegalArgumentException for these numbers. Any number outside 101 to 150 returns null,
   * even one in the table such as 20. The method is public and static, so it can be called without
   * going through getDataBinder.
   */
  public static ViewDataBinding bindFragmentLayouts(View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/adapter_item_widget_single_file_0".equals(tag)) {
          // getDataBinder reaches this first case for number 101, because (101 - 1) / 50 = 2.
          return new FileItemBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_single_file is invalid. Received: ", tag));
      }
      case  102: {
        if ("layout/adapter_item_widget_user_profile_0".equals(tag)) {
          return new ProfileDetailBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_user_profile is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/adapter_item_widget_wiki_article_0".equals(tag)) {
          return new WikiArticleItemBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for adapter_item_widget_wiki_article is invalid. Received: ", tag));
      }
      case  104: {
        if ("layout/bottom_sheet_app_lock_options_0".equals(tag)) {
          // bottom_sheet_app_lock_options yields AppLockPinBinding, while fragment_password (136)
          // yields PinPasswordBinding. Keep the two classes with their own layouts.
          return new AppLockPinBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_app_lock_options is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/bottom_sheet_call_contact_0".equals(tag)) {
          return new ViewCallDialogBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_call_contact is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/bottom_sheet_channel_contact_0".equals(tag)) {
          return new ManageChannelContactsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_channel_contact is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/bottom_sheet_edit_avatar_or_cover_layout_0".equals(tag)) {
          return new AvatarCoverOptionsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_edit_avatar_or_cover_layout is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/bottom_sheet_edit_comment_0".equals(tag)) {
          return new EditCommentBottomSheetBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_edit_comment is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/bottom_sheet_event_reply_0".equals(tag)) {
          // bottom_sheet_event_reply builds ComposeContainerBinding, while fragment_event_info
          // (123) builds ComposeViewLayoutBinding. The similar names belong to different layouts.
          return new ComposeContainerBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_event_reply is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/bottom_sheet_likes_list_0".equals(tag)) {
          return new LikesListBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_likes_list is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/bottom_sheet_target_post_list_0".equals(tag)) {
          return new BottomSheetTargetPostListBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_target_post_list is invalid. Received: ", tag));
      }
      case  112: {
        if ("layout/bottom_sheet_timeline_item_0".equals(tag)) {
          return new TimelineBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for bottom_sheet_timeline_item is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/burger_menu_item_view_content_0".equals(tag)) {
          return new BurgerMenuItemBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for burger_menu_item_view_content is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/chat_box_view_0".equals(tag)) {
          return new MessageInputBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for chat_box_view is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/create_single_channel_fragment_0".equals(tag)) {
          // create_single_channel_fragment produces BaseContactsBinding, while
          // manage_group_channel_base_fragment (152, in bindViewLayouts) produces
          // ContactsSelectionBinding.
          return new BaseContactsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for create_single_channel_fragment is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/expandable_chat_image_buttons_layout_0".equals(tag)) {
          return new ComposerButtonsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for expandable_chat_image_buttons_layout is invalid. Received: ", tag));
      }
      case  117: {
        if ("layout/fragment_all_apps_0".equals(tag)) {
          return new FragmentAllAppsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_all_apps is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new ChatFragmentBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_comments is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/fragment_community_info_0".equals(tag)) {
          return new CommunityInfoBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_community_info is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/fragment_contact_details_0".equals(tag)) {
          return new ContactDetailsBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_contact_details is invalid. Received: ", tag));
      }
      case  121: {
        if ("layout/fragment_content_app_0".equals(tag)) {
          return new ContentAppFragmentBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_content_app is invalid. Received: ", tag));
      }
      case  122: {
        if ("layout/fragment_documents_app_0".equals(tag)) {
          return new FragmentDocumentsAppBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_documents_app is invalid. Received: ", tag));
      }
      case  123: {
        if ("layout/fragment_event_info_0".equals(tag)) {
          return new ComposeViewLayoutBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_event_info is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/fragment_global_search_0".equals(tag)) {
          return new SearchScreenBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_global_search is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/fragment_home_channels_0".equals(tag)) {
          return new ChannelListBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_home_channels is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/fragment_home_contacts_0".equals(tag)) {
          return new ContactsFragmentBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_home_contacts is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/fragment_home_feeds_0".equals(tag)) {
          return new HomeFragmentFeedBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_home_feeds is invalid. Received: ", tag));
      }
      case  128: {
        if ("layout/fragment_home_news_0".equals(tag)) {
          return new FragmentHomeNewsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_home_news is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/fragment_home_notifications_0".equals(tag)) {
          return new NotificationsFragmentBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_home_notifications is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new HomepageFragmentBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_homepage is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/fragment_menu_navigations_0".equals(tag)) {
          return new FragmentMenuNavigationsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_menu_navigations is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/fragment_on_boarding_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_on_boarding_change_password is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/fragment_on_boarding_domain_input_0".equals(tag)) {
          return new OnboardingDomainBindingImpl(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_on_boarding_domain_input is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/fragment_on_boarding_login_0".equals(tag)) {
          return new OnboardingLoginBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_on_boarding_login is invalid. Received: ", tag));
      }
      case  135: {
        if ("layout/fragment_on_boarding_welcome_0".equals(tag)) {
          return new FragmentOnBoardingWelcomeBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_on_boarding_welcome is invalid. Received: ", tag));
      }
      case  136: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new PinPasswordBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_password is invalid. Received: ", tag));
      }
      case  137: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_search is invalid. Received: ", tag));
      }
      case  138: {
        if ("layout/fragment_search_filter_0".equals(tag)) {
          // SearchFiltersBinding is written with its full package path. It binds
          // fragment_search_filter, while view_search_filters_group_separator (177) uses
          // FilterBinding and adapter_item_selected_search_filters (81) uses FilterItemBinding.
          return new app.ui.binding.SearchFiltersBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_search_filter is invalid. Received: ", tag));
      }
      case  139: {
        if ("layout/fragment_security_0".equals(tag)) {
          return new SecuritySettingsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_security is invalid. Received: ", tag));
      }
      case  140: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new TimelineFragmentBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_timeline is invalid. Received: ", tag));
      }
      case  141: {
        if ("layout/fragment_timeline_details_post_0".equals(tag)) {
          // fragment_timeline_details_post builds TimelineBinding, and 143 builds
          // TimelineSharedWikiBinding, while 142 and 144 build classes named after their own
          // layouts.
          return new TimelineBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_timeline_details_post is invalid. Received: ", tag));
      }
      case  142: {
        if ("layout/fragment_timeline_details_shared_post_0".equals(tag)) {
          return new FragmentTimelineDetailsSharedPostBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_timeline_details_shared_post is invalid. Received: ", tag));
      }
      case  143: {
        if ("layout/fragment_timeline_details_shared_wiki_0".equals(tag)) {
          return new TimelineSharedWikiBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_timeline_details_shared_wiki is invalid. Received: ", tag));
      }
      case  144: {
        if ("layout/fragment_timeline_details_story_post_0".equals(tag)) {
          return new FragmentTimelineDetailsStoryPostBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_timeline_details_story_post is invalid. Received: ", tag));
      }
      case  145: {
        if ("layout/fragment_wiki_app_0".equals(tag)) {
          return new WikiAppFragmentBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_wiki_app is invalid. Received: ", tag));
      }
      case  146: {
        if ("layout/fragment_wiki_details_0".equals(tag)) {
          return new FragmentWikiDetailsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for fragment_wiki_details is invalid. Received: ", tag));
      }
      case  147: {
        if ("layout/item_community_0".equals(tag)) {
          return new CommunityCardBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for item_community is invalid. Received: ", tag));
      }
      case  148: {
        if ("layout/item_contact_small_0".equals(tag)) {
          return new ContactItemBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for item_contact_small is invalid. Received: ", tag));
      }
      case  149: {
        if ("layout/item_image_group_preview_0".equals(tag)) {
          return new ImageGalleryItemBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for item_image_group_preview is invalid. Received: ", tag));
      }
      case  150: {
        if ("layout/item_share_as_profile_picture_0".equals(tag)) {
          return new ShareProfilePictureBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for item_share_as_profile_picture is invalid. Received: ", tag));
      }
    }
    // Reached for any number outside 101 to 150. getDataBinder never sends such a number here, but
    // a direct caller can.
    return null;
  }

  /**
   * Builds the binding for numbers 151 to 196, the last group, under the same rules as
   * bindFragmentLayouts. It does no null check of its own, throws IllegalArgumentException for a
   * mismatched or null tag, and returns null for numbers outside its range. Ten of its cases wrap
   * the single view in a one-element View[], because those bindings are constructed from an array.
   * The View[] overload of getDataBinder handles the same ten numbers with the full array.
   */
  public static ViewDataBinding bindViewLayouts(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  151: {
        if ("layout/item_targets_bottom_sheet_0".equals(tag)) {
          // item_targets_bottom_sheet yields ItemContactSmallBinding, while item_contact_small
          // (148) yields ContactItemBinding. The two lie on opposite sides of the 150/151
          // boundary, so they live in different helpers.
          return new ItemContactSmallBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for item_targets_bottom_sheet is invalid. Received: ", tag));
      }
      case  152: {
        if ("layout/manage_group_channel_base_fragment_0".equals(tag)) {
          return new ContactsSelectionBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for manage_group_channel_base_fragment is invalid. Received: ", tag));
      }
      case  153: {
        if ("layout/menu_screen_bottom_view_content_0".equals(tag)) {
          return new AppLogoBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for menu_screen_bottom_view_content is invalid. Received: ", tag));
      }
      case  154: {
        if ("layout/menu_screen_item_view_content_0".equals(tag)) {
          return new MenuScreenNavigationItemBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for menu_screen_item_view_content is invalid. Received: ", tag));
      }
      case  155: {
        if ("layout/page_info_fragment_0".equals(tag)) {
          return new PageInfoFragmentBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for page_info_fragment is invalid. Received: ", tag));
      }
      case  156: {
        if ("layout/scroll_to_unread_message_view_0".equals(tag)) {
          return new UnreadCountViewBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for scroll_to_unread_message_view is invalid. Received: ", tag));
      }
      case  157: {
        if ("layout/setting_screen_item_view_content_0".equals(tag)) {
          return new SettingScreenItemViewContentBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for setting_screen_item_view_content is invalid. Received: ", tag));
      }
      case  158: {
        if ("layout/user_details_header_view_content_0".equals(tag)) {
          // ContactCoverBinding and several other classes in this helper are written with full
          // package paths and are not among the imports above. Moving one of them means editing
          // these references directly.
          return new app.ui.binding.ContactCoverBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for user_details_header_view_content is invalid. Received: ", tag));
      }
      case  159: {
        if ("layout/view_apps_group_separator_0".equals(tag)) {
          return new app.ui.binding.ShareAsProfilePictureTextBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_apps_group_separator is invalid. Received: ", tag));
      }
      case  160: {
        if ("layout/view_attachment_preview_doc_0".equals(tag)) {
          return new AttachmentDocBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_attachment_preview_doc is invalid. Received: ", tag));
      }
      case  161: {
        if ("layout/view_attachment_preview_image_0".equals(tag)) {
          return new ImagePreviewBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_attachment_preview_image is invalid. Received: ", tag));
      }
      case  162: {
        if ("layout/view_avatar_0".equals(tag)) {
          return new AvatarViewBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_avatar is invalid. Received: ", tag));
      }
      case  163: {
        if ("layout/view_contact_details_field_0".equals(tag)) {
          return new ContactDetailsBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_contact_details_field is invalid. Received: ", tag));
      }
      case  164: {
        if ("layout/view_custom_expandable_image_button_0".equals(tag)) {
          // Wrapped as new View[]{view}: this binding is built from an array of roots, so the
          // single-view path gives it an array holding only this root. The View[] overload passes
          // every root it received to the same constructor.
          return new ComposerMediaButtonsBinding(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
      }
      case  165: {
        if ("layout/view_custom_input_box_0".equals(tag)) {
          // Same wrapping as for 164; one root view came in, so a one-element array is all this
          // path can pass on.
          return new MessageComposerBinding(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_custom_input_box is invalid. Received: ", tag));
      }
      case  166: {
        if ("layout/view_disabled_commenting_message_0".equals(tag)) {
          return new MessageTextBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_disabled_commenting_message is invalid. Received: ", tag));
      }
      case  167: {
        if ("layout/view_divider_0".equals(tag)) {
          return new SingleViewBindingImpl(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_divider is invalid. Received: ", tag));
      }
      case  168: {
        if ("layout/view_gray_list_separator_0".equals(tag)) {
          return new SingleTextViewBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_gray_list_separator is invalid. Received: ", tag));
      }
      case  169: {
        if ("layout/view_image_group_0".equals(tag)) {
          return new ViewImageGroupBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_image_group is invalid. Received: ", tag));
      }
      case  170: {
        if ("layout/view_item_channel_files_document_0".equals(tag)) {
          return new FilePreviewDocumentBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_item_channel_files_document is invalid. Received: ", tag));
      }
      case  171: {
        if ("layout/view_item_channel_files_image_0".equals(tag)) {
          return new app.ui.binding.FilePreviewBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_item_channel_files_image is invalid. Received: ", tag));
      }
      case  172: {
        if ("layout/view_link_preview_0".equals(tag)) {
          return new LinkPreviewBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_link_preview is invalid. Received: ", tag));
      }
      case  173: {
        if ("layout/view_message_date_header_0".equals(tag)) {
          // 173 wraps its view as well. TextItemBinding is written with its full path here and in
          // the View[] overload.
          return new app.ui.binding.TextItemBinding(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_message_date_header is invalid. Received: ", tag));
      }
      case  174: {
        if ("layout/view_new_colleagues_0".equals(tag)) {
          return new ContactsHomeNewColleaguesBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_new_colleagues is invalid. Received: ", tag));
      }
      case  175: {
        if ("layout/view_row_image_group_0".equals(tag)) {
          return new ViewRowImageGroupBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_row_image_group is invalid. Received: ", tag));
      }
      case  176: {
        if ("layout/view_scroll_to_bottom_0".equals(tag)) {
          return new ScrollToBottomBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_scroll_to_bottom is invalid. Received: ", tag));
      }
      case  177: {
        if ("layout/view_search_filters_group_separator_0".equals(tag)) {
          return new FilterBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_search_filters_group_separator is invalid. Received: ", tag));
      }
      case  178: {
        if ("layout/view_search_toolbar_0".equals(tag)) {
          // 178 and 179 both wrap the view. They are consecutive numbers, so inserting a layout
          // between them would change a label in the View[] overload as well.
          return new SearchToolbarBinding2(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_search_toolbar is invalid. Received: ", tag));
      }
      case  179: {
        if ("layout/view_share_to_network_0".equals(tag)) {
          return new ViewShareToNetworkBinding2(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_share_to_network is invalid. Received: ", tag));
      }
      case  180: {
        if ("layout/view_story_confirmed_0".equals(tag)) {
          // 180 to 183 form a run of four array-built bindings. Each is wrapped here and also
          // listed in the View[] overload under the same number.
          return new app.ui.binding.StoryConfirmedViewBindingImpl(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_confirmed is invalid. Received: ", tag));
      }
      case  181: {
        if ("layout/view_story_confirmed_dark_0".equals(tag)) {
          return new ViewStoryConfirmedDarkBinding2(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_confirmed_dark is invalid. Received: ", tag));
      }
      case  182: {
        if ("layout/view_story_header_0".equals(tag)) {
          return new app.ui.binding.TimelineItemBinding(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_header is invalid. Received: ", tag));
      }
      case  183: {
        if ("layout/view_story_to_be_confirmed_0".equals(tag)) {
          return new app.ui.binding.ImageTextItemBinding(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_to_be_confirmed is invalid. Received: ", tag));
      }
      case  184: {
        if ("layout/view_tag_0".equals(tag)) {
          // 184 passes the bare view. ViewTagBinding2 is built from one view and has no case in
          // the View[] overload.
          return new ViewTagBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_tag is invalid. Received: ", tag));
      }
      case  185: {
        if ("layout/view_timeline_header_0".equals(tag)) {
          // 185, the last array-built number, wraps its view like the others; 186 onwards use
          // single-view constructors.
          return new TimelineHeaderBinding2(new View[]{view});
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_header is invalid. Received: ", tag));
      }
      case  186: {
        if ("layout/view_timeline_post_0".equals(tag)) {
          return new TimelineItemBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_post is invalid. Received: ", tag));
      }
      case  187: {
        if ("layout/view_timeline_removed_by_admin_0".equals(tag)) {
          return new SingleTextBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_removed_by_admin is invalid. Received: ", tag));
      }
      case  188: {
        if ("layout/view_timeline_reported_under_review_0".equals(tag)) {
          return new ViewTimelineReportedUnderReviewBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_reported_under_review is invalid. Received: ", tag));
      }
      case  189: {
        if ("layout/view_timeline_shared_event_0".equals(tag)) {
          return new TimelineEventBindingImpl(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_shared_event is invalid. Received: ", tag));
      }
      case  190: {
        if ("layout/view_timeline_shared_page_0".equals(tag)) {
          return new TimelineItemPageBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_shared_page is invalid. Received: ", tag));
      }
      case  191: {
        if ("layout/view_timeline_shared_post_0".equals(tag)) {
          return new ViewTimelineSharedPostBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_shared_post is invalid. Received: ", tag));
      }
      case  192: {
        if ("layout/view_timeline_shared_wiki_0".equals(tag)) {
          // view_timeline_shared_wiki yields TimelineHeaderBinding, while view_timeline_header
          // (185) yields TimelineHeaderBinding2 and adapter_item_timeline_shared_wiki (89) yields
          // ViewTimelineIncludesBinding.
          return new TimelineHeaderBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_shared_wiki is invalid. Received: ", tag));
      }
      case  193: {
        if ("layout/view_timeline_social_components_0".equals(tag)) {
          return new ViewTimelineSocialComponentsBinding2(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_social_components is invalid. Received: ", tag));
      }
      case  194: {
        if ("layout/view_timeline_sticky_header_0".equals(tag)) {
          return new app.ui.binding.StickyHeaderBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_sticky_header is invalid. Received: ", tag));
      }
      case  195: {
        if ("layout/view_timeline_story_post_0".equals(tag)) {
          return new StoryReadConfirmationBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_story_post is invalid. Received: ", tag));
      }
      case  196: {
        if ("layout/wiki_article_item_view_0".equals(tag)) {
          // 196 is the final case. The group formula would also route 197 to 200 here, but they
          // would find no case and return null.
          return new WikiArticleBinding(view);
        }
        throw new IllegalArgumentException(Helpers.concatWith("The tag for wiki_article_item_view is invalid. Received: ", tag));
      }
    }
    // Returned for any number outside 151 to 196, including numbers from earlier groups if this
    // helper is called directly.
    return null;
  }

  /**
   * Builds a binding from several root views of one layout. Only the ten numbers whose bindings
   * take a View[] are accepted: 164, 165, 173, 178 to 183, and 185. Every other number returns
   * null here, even one in the table. The tag is read from the first view only, with the same null
   * check and exact-match rule as the single-view overload, and on a match the whole array goes to
   * the binding's constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so a given id gets the same number in both
    // paths. An id absent from the table gives 0 and falls to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is checked; the other roots' tags are never read. The caller must
      // therefore put the root that bears the layout tag first.
      Object tag = views[0].getTag();
      // A null first tag throws here for any number in the table, not just the ten handled below,
      // because this check comes before the switch. For example, number 20 with a null tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view overload, there is no split into groups of 50; the ten numbers
      // share one switch.
      switch(localizedLayoutId) {
        case  164: {
          if ("layout/view_custom_expandable_image_button_0".equals(tag)) {
            // The whole array is passed on, not just the first view. In the single-view path, the
            // same constructor receives a one-element array instead.
            return new ComposerMediaButtonsBinding(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
        }
        case  165: {
          if ("layout/view_custom_input_box_0".equals(tag)) {
            return new MessageComposerBinding(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_custom_input_box is invalid. Received: ", tag));
        }
        case  173: {
          if ("layout/view_message_date_header_0".equals(tag)) {
            return new app.ui.binding.TextItemBinding(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_message_date_header is invalid. Received: ", tag));
        }
        case  178: {
          if ("layout/view_search_toolbar_0".equals(tag)) {
            return new SearchToolbarBinding2(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_search_toolbar is invalid. Received: ", tag));
        }
        case  179: {
          if ("layout/view_share_to_network_0".equals(tag)) {
            return new ViewShareToNetworkBinding2(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_share_to_network is invalid. Received: ", tag));
        }
        case  180: {
          if ("layout/view_story_confirmed_0".equals(tag)) {
            return new app.ui.binding.StoryConfirmedViewBindingImpl(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_confirmed is invalid. Received: ", tag));
        }
        case  181: {
          if ("layout/view_story_confirmed_dark_0".equals(tag)) {
            return new ViewStoryConfirmedDarkBinding2(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_confirmed_dark is invalid. Received: ", tag));
        }
        case  182: {
          if ("layout/view_story_header_0".equals(tag)) {
            return new app.ui.binding.TimelineItemBinding(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_header is invalid. Received: ", tag));
        }
        case  183: {
          if ("layout/view_story_to_be_confirmed_0".equals(tag)) {
            return new app.ui.binding.ImageTextItemBinding(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_story_to_be_confirmed is invalid. Received: ", tag));
        }
        case  185: {
          if ("layout/view_timeline_header_0".equals(tag)) {
            return new TimelineHeaderBinding2(views);
          }
          throw new IllegalArgumentException(Helpers.concatWith("The tag for view_timeline_header is invalid. Received: ", tag));
        }
      }
    }
    // Example: activity_home's id gives 20, which has no case here, so the result is null even
    // with a valid tag. The same happens for an id missing from the table.
    return null;
  }

  /**
   * The layout id for a root tag of the form "layout/<name>_0", or 0 when the tag names no layout
   * of this table.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Filters malformed tags before any reflection: null, "layout-land/view_tag_0" (wrong prefix)
    // and "layout/view_tag_1" (wrong suffix) all give 0. A tag that passes both tests is at least
    // 9 characters long, because the "/" of the prefix cannot serve as the "_" of the suffix. The
    // substring below therefore always has a valid range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // static int field of that name from R.layout's class. Example: "layout/activity_home_0" has
      // length 22, substring(7, 20) is "activity_home", and that field's value is the candidate
      // id.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // Finding a field by name is not enough: the id is returned only if the table holds a
      // positive number for it. This keeps getLayoutId and getDataBinder in agreement on which
      // layouts this class handles.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The app's layouts declare no variable of their own that is looked up by id, so only the
   * shared "_all" id has a name here; the base adapters mapper answers for its own ids.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: 0 gives "_all", and 1 or any other non-zero id gives null, whichever layout it came
    // from.
    return localId == 0 ? "_all" : null;
  }
}
