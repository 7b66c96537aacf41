/*
 * ValueConsumer that treats each value it gets as a String and shows it in a new MessageDialog
 * attached to the stored DialogHost. The two other message arguments are passed as null, and a
 * fresh dialog is made per call.
 */
package o;

public final class ResultDialogListener implements ValueConsumer {
    private DialogHost host;

    @Override
    public final void accept(Object obj) {
        DialogHost dialogHost = this.host;
        // A value that is not a String fails here with ClassCastException before any dialog is
        // created.
        String str = (String) obj;
        MessageDialog purchasesResponseListener = new MessageDialog(dialogHost);
        purchasesResponseListener.setMessage(str, (String) null, (String) null);
        purchasesResponseListener.show();
    }

    public ResultDialogListener(DialogHost dialogHost) {
        this.host = dialogHost;
    }
}
