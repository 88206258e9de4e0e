package app.repository;

/** Defines the supported profile-image upload targets. */
public enum ProfileImageType {
	/**
	 * Keep the order: the enum ordinals may be used by generated switch tables.
	 */
	AVATAR,
	COVER;

	ProfileImageType() {
	}
}
