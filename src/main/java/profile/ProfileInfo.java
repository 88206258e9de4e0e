package profile;

import androidx.lifecycle.LiveData;

/**
 * What the user-profile widget shows of a person: the contact details as plain text, and the
 * position, telephone and fax as values that can change while the widget is shown.
 */
public class ProfileInfo {
    public final String currentLocation;
    public final String currentEmail;
    public final String currentDepartment;
    public final String currentAddress;
    public final String currentMobile;
    public final LiveData<String> currentPosition;
    public final LiveData<String> telephone;
    public final LiveData<String> fax;

    public ProfileInfo(String currentLocation, String currentEmail, String currentDepartment, String currentAddress,
            String currentMobile, LiveData<String> currentPosition, LiveData<String> telephone, LiveData<String> fax) {
        this.currentLocation = currentLocation;
        this.currentEmail = currentEmail;
        this.currentDepartment = currentDepartment;
        this.currentAddress = currentAddress;
        this.currentMobile = currentMobile;
        this.currentPosition = currentPosition;
        this.telephone = telephone;
        this.fax = fax;
    }
}
