/*
 * Click listener that passes its stored participant type to the given handler each time the view
 * is clicked.
 */
package o;

import android.view.View;

public final class IdClickListener implements View.OnClickListener {
    public IdClickListener(UpdateHandler onParticipantTypeSelected, String participantType) {
        this.onParticipantTypeSelected = onParticipantTypeSelected;
        this.participantType = participantType;
    }

    @Override
    public final void onClick(View view) {
        // The same stored string is sent on every click.
        onParticipantTypeSelected.handle(participantType);
    }

    private UpdateHandler onParticipantTypeSelected;
    private String participantType;
}
