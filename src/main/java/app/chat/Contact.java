package app.chat;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * A user of the domain as the contact table holds it: profile fields, avatar and cover, and the
 * messaging flags. Readers of the table build it positionally, in the column order below.
 */
public final class Contact implements Serializable
{
    /** A contact with an empty id and no profile data, used where a sender or member is missing. */
    public static final Contact EMPTY = new Contact("", 0L, null, null, "", false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, false, null, 0L, null, null, null, null, false);

    public final String id;
    public final long updatedId;
    public final String firstName;
    public final String lastName;
    public final String displayName;
    public final boolean active;
    public final boolean follow;
    public final String email;
    public final String status;
    public final String company;
    public final String jobTitle;
    public final String department;
    public String mobile;
    public final String phone;
    public final String location;
    public final String website;
    public final String languages;
    public final String homeTown;
    public final String skype;
    public final String xing;
    public final String linkedin;
    public final String twitter;
    public final String facebook;
    public final String office;
    public final String education;
    public final String interests;
    public final String projects;
    public final String expertise;
    public final String about;
    public final String displayNameInitials;
    public final String color;
    public final String avatar;
    public final String birthday;
    public final boolean externalWorkspaceMember;
    public final String slug;
    public final long interactions;
    public final Map<String,String> customProperties;
    public final String cover;
    public final String room;
    public final String pronouns;
    public final boolean hasMessagingPermission;
    /** The avatar and cover image URLs under the names the image code reads. */
    public final String avatarUrl;
    public final String coverUrl;
    /** The second line of a contact row: the job title, else the department. */
    public final String subtitle;
    /** External workspace members carry a badge on their avatar. */
    public final boolean showBadge;
    /** The name the contact lists are sorted and sectioned by: the display name. */
    public final String sortName;

    /** Whether this contact belongs to an external workspace; such contacts can't be newly added to a channel. */
    public boolean isExternal() {
        return externalWorkspaceMember;
    }

    public Contact(final String id, final long updatedId, final String firstName, final String lastName, final String displayName, final boolean active, final boolean follow, final String email, final String status, final String company, final String jobTitle, final String department, final String mobile, final String phone, final String location, final String website, final String languages, final String homeTown, final String skype, final String xing, final String linkedin, final String twitter, final String facebook, final String office, final String education, final String interests, final String projects, final String expertise, final String about, final String displayNameInitials, final String color, final String avatar, final String birthday, final boolean externalWorkspaceMember, final String slug, final long interactions, final Map<String,String> customProperties, final String cover, final String room, final String pronouns, final boolean hasMessagingPermission) {
        this.id = id;
        this.updatedId = updatedId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.active = active;
        this.follow = follow;
        this.email = email;
        this.status = status;
        this.company = company;
        this.jobTitle = jobTitle;
        this.department = department;
        this.mobile = mobile;
        this.phone = phone;
        this.location = location;
        this.website = website;
        this.languages = languages;
        this.homeTown = homeTown;
        this.skype = skype;
        this.xing = xing;
        this.linkedin = linkedin;
        this.twitter = twitter;
        this.facebook = facebook;
        this.office = office;
        this.education = education;
        this.interests = interests;
        this.projects = projects;
        this.expertise = expertise;
        this.about = about;
        this.displayNameInitials = displayNameInitials;
        this.color = color;
        this.avatar = avatar;
        this.birthday = birthday;
        this.externalWorkspaceMember = externalWorkspaceMember;
        this.slug = slug;
        this.interactions = interactions;
        this.customProperties = customProperties;
        this.cover = cover;
        this.room = room;
        this.pronouns = pronouns;
        this.hasMessagingPermission = hasMessagingPermission;
        this.avatarUrl = avatar;
        this.coverUrl = cover;
        this.subtitle = jobTitle != null && !jobTitle.trim().isEmpty() ? jobTitle : department;
        this.showBadge = externalWorkspaceMember;
        this.sortName = displayName;
    }

    /**
     * The value of a profile field by its key: a named field of the contact, else a custom
     * property. Null when the contact has none.
     */
    public final String valueFor(final String key) {
        switch (key) {
            case "firstName": return firstName;
            case "lastName": return lastName;
            case "displayName": return displayName;
            case "email": return email;
            case "status": return status;
            case "company": return company;
            case "jobTitle": return jobTitle;
            case "department": return department;
            case "mobile": return mobile;
            case "phone": return phone;
            case "location": return location;
            case "website": return website;
            case "languages": return languages;
            case "homeTown": return homeTown;
            case "skype": return skype;
            case "xing": return xing;
            case "linkedin": return linkedin;
            case "twitter": return twitter;
            case "facebook": return facebook;
            case "office": return office;
            case "education": return education;
            case "interests": return interests;
            case "projects": return projects;
            case "expertise": return expertise;
            case "about": return about;
            case "displayNameInitials": return displayNameInitials;
            case "color": return color;
            case "avatar": return avatar;
            case "birthday": return birthday;
            case "slug": return slug;
            case "cover": return cover;
            case "room": return room;
            case "pronouns": return pronouns;
            default: return customProperties == null ? null : customProperties.get(key);
        }
    }

    /**
     * Whether the contact details screen may send a new value of this field: the fields that the
     * server derives (the display name and its initials, the colour, the slug) or that have their
     * own upload (avatar, cover) are not edited as fields.
     */
    public final boolean canChange(final String key) {
        switch (key) {
            case "displayName":
            case "displayNameInitials":
            case "color":
            case "slug":
            case "avatar":
            case "cover":
                return false;
            default:
                return true;
        }
    }

    /** The icon of a profile field row on the contact details screen; null for fields shown without one. */
    public static Integer iconFor(final String key) {
        switch (key) {
            case "email": return com.quaranix.bito.engage.android.R.drawable.ic_contact_field_email;
            case "mobile":
            case "phone": return com.quaranix.bito.engage.android.R.drawable.ic_contact_field_phone;
            case "location":
            case "office":
            case "room": return com.quaranix.bito.engage.android.R.drawable.ic_contact_field_location;
            case "website": return com.quaranix.bito.engage.android.R.drawable.ic_contact_field_web;
            default: return null;
        }
    }

    /** A profile field's value under the name the contact details screen uses; see valueFor. */
    public final String getField(final String key) {
        return valueFor(key);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        final Contact contact = (Contact)other;
        return Objects.equals(id, contact.id) && updatedId == contact.updatedId && Objects.equals(firstName, contact.firstName) && Objects.equals(lastName, contact.lastName) && Objects.equals(displayName, contact.displayName) && active == contact.active && follow == contact.follow && Objects.equals(email, contact.email) && Objects.equals(status, contact.status) && Objects.equals(company, contact.company) && Objects.equals(jobTitle, contact.jobTitle) && Objects.equals(department, contact.department) && Objects.equals(mobile, contact.mobile) && Objects.equals(phone, contact.phone) && Objects.equals(location, contact.location) && Objects.equals(website, contact.website) && Objects.equals(languages, contact.languages) && Objects.equals(homeTown, contact.homeTown) && Objects.equals(skype, contact.skype) && Objects.equals(xing, contact.xing) && Objects.equals(linkedin, contact.linkedin) && Objects.equals(twitter, contact.twitter) && Objects.equals(facebook, contact.facebook) && Objects.equals(office, contact.office) && Objects.equals(education, contact.education) && Objects.equals(interests, contact.interests) && Objects.equals(projects, contact.projects) && Objects.equals(expertise, contact.expertise) && Objects.equals(about, contact.about) && Objects.equals(displayNameInitials, contact.displayNameInitials) && Objects.equals(color, contact.color) && Objects.equals(avatar, contact.avatar) && Objects.equals(birthday, contact.birthday) && externalWorkspaceMember == contact.externalWorkspaceMember && Objects.equals(slug, contact.slug) && interactions == contact.interactions && Objects.equals(customProperties, contact.customProperties) && Objects.equals(cover, contact.cover) && Objects.equals(room, contact.room) && Objects.equals(pronouns, contact.pronouns) && hasMessagingPermission == contact.hasMessagingPermission;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, updatedId, firstName, lastName, displayName, active, follow, email, status, company, jobTitle, department, mobile, phone, location, website, languages, homeTown, skype, xing, linkedin, twitter, facebook, office, education, interests, projects, expertise, about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember, slug, interactions, customProperties, cover, room, pronouns, hasMessagingPermission);
    }

    @Override
    public final String toString() {
        return "Contact(id=" + id + ", displayName=" + displayName + ", slug=" + slug + ")";
    }
}
