/*
 * Lists the nine field kinds a DetailsInfo entry can carry.
 */
package app.contactdetails;

public enum DetailsFieldType {
  CHECKBOX,
  TEXT,
  TEXTAREA,
  DATE,
  BIRTHDAY,
  OPTIONS,
  LINK,
  EMAIL,
  PHONE;
}
