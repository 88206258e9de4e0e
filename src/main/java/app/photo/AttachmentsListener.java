/*
 * Callback that receives a changed attachment list through onAttachmentsChanged.
 */
package app.photo;

import java.util.List;

public interface AttachmentsListener {
    void onAttachmentsChanged(List list);
}
