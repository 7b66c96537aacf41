/*
 * Shows one vote option's description and the users who chose it. updateHeader builds both from
 * voteItem, and onViewCreated renders them once. It then sends the other voters' ids in batches of
 * 100 to UserRepository.postUsers and re-runs updateHeader on each successful reply. The detached
 * and destroyed flags make later back clicks and late replies do nothing. Names and images come
 * from the chat room named by roomId or, failing that, the group given by roomIdx.
 */
package app;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;
import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;
import common.BaseFragment;
import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import o.ChatMessageUtils;
import o.ChatRoomManager;
import o.MoimUtils;
import o.ProfileImageLoader;
import o.TintedImageSpan;
import o.TouchAwareSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.soldeno.lysn.data.UserRepository;

public class VoteUsersFragment extends BaseFragment {

    private ListView listView = null;
    private TextView descriptionView;
    /**
     * Read by onViewCreated, updateHeader and the adapter; while it is null, no description, list
     * or request is produced.
     */
    VoteItem voteItem = null;
    /**
     * Both flags are checked before views are touched, because postUsers replies and back clicks
     * can arrive after the fragment has left the screen.
     */
    boolean detached = false;
    boolean destroyed = false;
    /**
     * roomId takes precedence over roomIdx when choosing where names and images come from, and a
     * roomIdx of 0 means no group.
     */
    String roomId = null;
    long roomIdx = 0;

    public VoteUsersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_vote_users, container, false);
        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // root are consumed instead of reaching views beneath.
        rootView.setOnClickListener(null);

        descriptionView = (TextView)rootView.findViewById( R.id.titleTV );

        View header = rootView.findViewById( R.id.header );
        header.setBackground( getResources().getDrawable( R.drawable.white_background ) );

        TouchAwareSwipeRefreshLayout scrollView = (TouchAwareSwipeRefreshLayout)rootView.findViewById( R.id.scrollView );
        scrollView.setRefreshEnable(false) ;

        // 뒤로 가기 버튼
        View btn = rootView.findViewById(R.id.btnBack);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(detached || destroyed){
                    return;
                }
                if(!AppUtils.debounce())
                    return;
                if(getFragmentManager() != null) {
                    FragmentManager fm = getFragmentManager();
                    fm.popBackStack();
                }
                // Marks the fragment as leaving at once, so further taps and pending updateHeader
                // calls stop before onDetach runs.
                detached = true;
            }
        });

        listView = (ListView)rootView.findViewById( R.id.mainListView );

        return rootView;
    }

    @Override
    public void onDetach() {
        detached = true;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Renders what voteItem already holds before any request is sent.
        updateHeader();

        if( voteItem != null && voteItem.getUserList() != null && voteItem.getUserList().size() > 0 ) {

            final VoteUsersFragment fragment = this;

            List<String> userList = new ArrayList<>();
            // Skips null ids and the current user. In an open chat room, a user already present in
            // the room's open chat profile map is skipped too, so that user is not requested.
            for( VoteItem.VoteUser user : voteItem.getUserList() ){
                if( user.getUserIdx() != null && !user.getUserIdx().equals( UserInfoManager.inst().getMyUserIdx() ) ){
                    if( roomId != null ) {
                        ChatRoomManager roomManager = ChatRoomManager.getInstance( getActivity() );
                        RoomInfo info = null;
                        if( roomManager.roomInfoMap != null ) {
                            info = roomManager.roomInfoMap.get( roomId );
                        }
                        if (info != null && info.isOpenChatRoom() && info.getOpenChatInfo() != null && info.getOpenChatInfo().getOpenChatUserProfileMap() != null && !info.getOpenChatInfo().getOpenChatUserProfileMap().isEmpty() && info.getOpenChatInfo().getOpenChatUserProfileMap().containsKey(user.getUserIdx())) {
                        } else {
                            userList.add( user.getUserIdx() );
                        }
                    } else {
                        userList.add( user.getUserIdx() );
                    }
                }
            }

            // Splits the ids into lists of at most 100; for example, 250 ids give batches of 100,
            // 100 and 50. The else branch keeps a subList view of the remainder, and the final
            // clear() ends the loop.
            ArrayList<ArrayList<String>> list = new ArrayList<>();
            while( userList.size() > 0 ){
                ArrayList<String> l = new ArrayList<>() ;
                if( userList.size() <= 100 ){
                    l.addAll( userList );
                    userList.clear();
                } else {
                    l.addAll( userList.subList( 0, 100 ) );
                    userList = userList.subList( 100, userList.size() );
                }
                list.add( l );
            }

            // Sends one request per batch; replies arrive independently, and each success
            // refreshes the header and the list again.
            for( ArrayList<String> l : list ){
                final RequestPostUsers request = new RequestPostUsers( l );
                UserRepository.getInstance().postUsers( request, new IOnRequestListener() {
                    @Override
                    public void onResult( boolean success, BaseResponse baseResponse ) {
                        ResponsePostUsers response = ( ResponsePostUsers ) baseResponse;
                        if( !AppUtils.isInvalid( fragment ) ){
                            if( success ){
                                fragment.updateHeader();
                            }
                        }
                    }
                } );
            }

        }
    }

    /**
     * Reads the outer fragment's fields on every call, so a replaced voteItem shows up in the
     * counts and rows.
     */
    public final class UserListAdapter extends BaseAdapter {
        private VoteUsersFragment fragment = null;
        public UserListAdapter(){
            super();
            fragment = VoteUsersFragment.this;
        }


        @Override
        public final int getCount() {
            if( fragment.voteItem == null ){
                return 0;
            }
            if( fragment.voteItem.getUserList() == null ){
                return 0;
            }
            return fragment.voteItem.getUserList().size();
        }

        @Override
        public final Object getItem( int position ) {
            return getUser( position );
        }

        @Override
        public final long getItemId( int position ) {
            return 0;
        }

        private VoteItem.VoteUser getUser( int position ){
            if( fragment.voteItem == null ){
                return null;
            }
            if( fragment.voteItem.getUserList() == null ){
                return null;
            }

            // A position at or past the end yields null, and getView then sets no name or image
            // for that row.
            if( fragment.voteItem.getUserList().size() <= position ){
                return null;
            }

            return fragment.voteItem.getUserList().get( position );
        }

        @Override
        public final View getView( int position, View convertView, ViewGroup parent ) {
            if( convertView == null ){
                // Rows are inflated without a parent and reused through convertView, so the line
                // visibility below is set again on every call.
                convertView = LayoutInflater.from( fragment.getActivity() ).inflate( R.layout.list_item_user_simple, null, false);
            }
            ImageView icon = ( ImageView ) convertView.findViewById( R.id.icon );
            TextView nameTV = ( TextView ) convertView.findViewById( R.id.nameTV );

            View topLine = convertView.findViewById( R.id.topLine );
            View bottomLine = convertView.findViewById( R.id.bottomLine );
            // The separator rule is checked in this order: the first row shows only the top line,
            // the last row shows neither, and rows between show only the bottom line. With 3 rows
            // that gives top, bottom and none, and a single row counts as first.
            if( position == 0 ){
                topLine.setVisibility( View.VISIBLE );
                bottomLine.setVisibility( View.GONE );
            } else if( position == getCount() - 1 ) {
                topLine.setVisibility( View.GONE );
                bottomLine.setVisibility( View.GONE );
            } else {
                topLine.setVisibility( View.GONE );
                bottomLine.setVisibility( View.VISIBLE );
            }

            VoteItem.VoteUser user = getUser( position );

            if( user != null ){
                // The chat-room lookup by roomId wins. The group lookup by roomIdx is used only
                // when roomId is null and roomIdx is nonzero; otherwise the row's name and image
                // are not set.
                if( fragment.roomId != null ) {
                    ProfileImageLoader.loadUrlWithTransform( fragment.getActivity(), Glide.with( fragment.getActivity() ), fragment.roomId, user.getUserIdx(), icon, true );
                    nameTV.setText( ChatMessageUtils.getUserDisplayName( fragment.getActivity(), fragment.roomId, user.getUserIdx() ) );
                }
                else if( fragment.roomIdx != 0 ){
                    MoimUtils.loadMemberImage( convertView.getContext(),
                            fragment.roomIdx, user.getUserIdx(),
                            icon
                    );
                    nameTV.setText(
                            MoimUtils.getMemberName(
                                    nameTV.getContext(),
                                    fragment.roomIdx,
                                    user.getUserIdx()
                            )
                    );

                }
            }

            return convertView;
        }
    }

    /**
     * Redraws the description line and replaces the list adapter; it does nothing once the
     * fragment is leaving or when voteItem is null.
     */
    final void updateHeader(){
        if(detached || destroyed)
            return;
        if( voteItem == null ){
            return;
        }
        String description = voteItem.getDescription();

        // A null description becomes empty, so the photo or video fallback text below can take its
        // place.
        if( description == null ) description = "";

        int drawableResId = -1;
        // Types 1 and 2 use the photo icon and fallback text, and type 3 uses the video ones. Any
        // other type keeps drawableResId at -1 and shows plain text.
        if( voteItem.getItemType() == 1 || voteItem.getItemType() == 2 ){
            if( description.isEmpty() ){
                description = getString( R.string.message_photo );
            }
            drawableResId = R.drawable.ic_vote_photo_03;
        } else if( voteItem.getItemType() == 3 ){
            if( description.isEmpty() ){
                description = getString( R.string.message_video );
            }
            drawableResId = R.drawable.ic_vote_video_03;
        }

        if( drawableResId >= 0 ) {
            // Two spaces are appended and the icon span covers only the second one. For "Cat" the
            // text is "Cat  " of length 5, so the span runs from 4 to 5 and one space is left as a
            // gap before the icon.
            SpannableString spannableContent = new SpannableString(String.format("%s  ", description));
            spannableContent.setSpan(
                    new TintedImageSpan(getActivity(), drawableResId)
                    , description.length() + 1, spannableContent.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            descriptionView.setText(spannableContent);
        } else {
            descriptionView.setText( description );
        }
        if( voteItem.getUserList() != null ) {
            // A fresh adapter on each call rebuilds every row, including after each successful
            // postUsers reply.
            UserListAdapter adapter = new UserListAdapter();
            listView.setAdapter( adapter );
        }
    }
}
