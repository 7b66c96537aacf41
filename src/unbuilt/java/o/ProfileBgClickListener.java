/*
 * Two click listeners that each hold a MyProfileFragmentActivity and forward the clicked view to
 * one of its lambda methods. The outer class calls the $3 method and the nested
 * ProfileClickListener calls the $2 method.
 */
package o;

import android.view.View;

public final class ProfileBgClickListener implements View.OnClickListener
{
    private MyProfileFragmentActivity target;
    
    public ProfileBgClickListener(final MyProfileFragmentActivity target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        this.target._lambda$profileBGClicked$3$MyProfileFragmentActivity(view);
    }
    
    public static final class ProfileClickListener implements View.OnClickListener
    {
        private MyProfileFragmentActivity target;
        
        public ProfileClickListener(final MyProfileFragmentActivity target) {
            this.target = target;
        }
        
        @Override
        public final void onClick(final View view) {
            this.target._lambda$profileBGClicked$2$MyProfileFragmentActivity(view);
        }
        
        /**
         * Returns a fixed fully qualified class-name string and touches no state.
         */
        public static String className() {
            return "com.soldeno.lysn.live.player.receive.PlayReceiveViewModelImpl";
        }
    }
}
