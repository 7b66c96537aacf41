package app;

import android.view.View;

final class SearchIdRegisterClickListener implements View.OnClickListener {
    SearchIdRegisterClickListener(SearchIdActivity owner) {
        this.decoder = owner;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.canClick()) {
            return;
        }
        CommonUtil.hideKeyboard(this.decoder);
        // When registration completes, the fragment pops itself off the stack and then the
        // activity is told.
        final DontalkSearchIdRegisterFragment registerFragment = new DontalkSearchIdRegisterFragment();
        registerFragment.onRegisterListener = new DontalkSearchIdRegisterFragment.OnRegisterListener() {
            @Override
            public void onRegistered() {
                boolean destroyed = SearchIdRegisterClickListener.this.decoder.destroyed;
                // Without a fragment manager there is nothing to pop, so only the activity is
                // notified.
                if (registerFragment.getFragmentManager() != null) {
                    FragmentStackManager fragmentManager = registerFragment.getFragmentManager();
                    // The pop is queued rather than run at once.
                    fragmentManager.enqueueAction(fragmentManager.new PopOperation(null, -1, 0), false);
                }
                SearchIdActivity.onIdRegistered(SearchIdRegisterClickListener.this.decoder);
            }
        };
        FragmentStackManager supportFragmentManager = this.decoder.getSupportFragmentManager();
        FragmentTransactionBase transaction = new FragmentTransactionRecord(supportFragmentManager);
        transaction.doAddOp(android.R.id.content, registerFragment, "DontalkSearchIdRegisterFragment", 1);
        // A transaction that disallows the back stack throws here instead of committing.
        if (!transaction.allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Named back stack entry, so the register screen can be left with Back.
        transaction.addToBackStack = true;
        transaction.backStackName = "DontalkSearchIdRegisterFragment";
        transaction.commit();
    }

    final SearchIdActivity decoder;
}
