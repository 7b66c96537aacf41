/*
 * Success callback added when the SMS retriever starts; its empty body leaves the fragment it
 * holds unchanged.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

final class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
    private PhoneVerificationFragment owner;

    SmsRetrieverSuccessListener(PhoneVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void aVoid) {
    }
}
