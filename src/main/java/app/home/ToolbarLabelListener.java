/*
 * Screen side of the toolbar: LabelForwarder casts fragments to this interface and calls setLabel.
 */
package app.home;

public interface ToolbarLabelListener {

    void setLabel(String label);

    void setVisible2(boolean visible);

}
