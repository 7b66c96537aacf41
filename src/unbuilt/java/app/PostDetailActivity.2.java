package app;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostDetailActivity extends BaseActivity  {

    //===   sub component   ======================================
    PostDetailAdapter commentAdapter;
    PostRecyclerView recyclerView;

    //===   parameter   ==========================================
    long postIdx = 0;
    long moimIdx = 0;

    List<PostItem> postItems = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<PickInfo> pickInfos = new ArrayList<>();
    int pageIndex;
    PageInfo pageInfo = new PageInfo();

    private PostDetailAdapter.Mode joinMode;
    private PostDetailAdapter.Mode guestMode;

    //===   write layout   =======================================
    View submitButton;
    View attachButton;
    View secretToggle;
    CommentEditText commentInput;
    PackageItemInfo packageItemInfo;
    EmotionSelectView emotionSelector;
    View emoticonPreview;
    View commentWriteButton;
    private View secretNotice;
    PostItem selectedPostItem;
    private LinearLayout inputLayout;

    //===   join layout   ========================================
    private View joinHint;
    private TextView joinButton;

    //===   write status   =======================================
    private LinearLayout writeLayout;
    private TextView requestButton;
    private boolean commentAllowed = false;
    private boolean isJoinPending = false;

    //===   process parameter   ==================================
    boolean isProcessing = false;
    boolean isEditing = false;
    Comment editingComment;
    ListView commentList;
    TextView menuNameText;

    //===   input check   ========================================
    final class MaxLengthFilter implements InputFilter {
        private final int maxLength;
        /**
         * The enclosing activity, handed to the counter update on every trimmed or rejected input.
         */
        private PostDetailActivity owner = PostDetailActivity.this;
        MaxLengthFilter() {
            // Fixed limit of 300 chars, counted in UTF-16 units.
            maxLength = 300;
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is how many incoming chars still fit after the replaced range is freed. For
            // example, with dest "abcd" (4 chars), 2 of them selected (dend - dstart = 2) and a
            // limit of 300, keep = 300 - (4 - 2) = 298.
            int keep = maxLength - (dest.length() - (dend - dstart));

            // No room left: the whole insertion is rejected by returning an empty replacement.
            if (keep <= 0) {
                updateCounter(owner);
                return "";
            }
            else if (keep >= end - start) {
                // Returning null accepts the source unchanged.
                return null;
            }
            else {
                int keepEnd = start + keep;
                // Cutting right after a high surrogate would leave half of a surrogate pair, so
                // the cut moves back one char. If that leaves nothing to insert, the input is
                // dropped.
                if (Character.isHighSurrogate(source.charAt(keepEnd - 1))) {
                    --keepEnd;
                    if (keepEnd == start) {
                        updateCounter(owner);
                        return "";
                    }
                }
                updateCounter(owner);
                return source.subSequence(start, keepEnd);
            }
        }
    }

    //===   refresh   ============================================
    // 갱신
    public final void refresh(boolean isAnim) {
        // If the post is missing from the store, nothing is refreshed.
        Post post = PostStore.Companion.get().posts.get(postIdx);
        if (post == null) {
            return;
        }

        long menuIdx = post.getMenuIdx();

        // 메뉴 이름 갱신
        MoimMenu menu = MoimRepository.Companion.get().findMenu(moimIdx, menuIdx);
        String menuName = menu == null ? null : menu.getMenuName();
        // With no menu name known, read auth is requested with a callback for this post's menu,
        // and the label keeps its current text.
        if (null == menuName) {
            MoimRepository.Companion.get().requestAuth(this, moimIdx, "readAuth", new MoimApplyCallback(this, post.getMenuIdx()));
        } else if (null == menuName) {
            menuNameText.setText("");
        } else {
            menuNameText.setText(menuName);
        }

        // 게시물 아이템 삭제 처리
        int prevSize = postItems.size();
        postItems.clear();
        postItems.addAll(post.getPostItemList());

        int curSize = postItems.size();
        if (prevSize != curSize) {
            if (prevSize > curSize) {
                // Removed post items are reported from position 1 when the adapter has items,
                // otherwise from 0. Only the vanished count is reported; the full change notice at
                // the end redraws the rest.
                int start = commentAdapter.items.size() > 0 ? 1 : 0;
                commentAdapter.notifyItemRangeRemoved(start, prevSize - curSize);
            }
        }

        // 게시물 댓글 삭제 처리
        prevSize = comments.size();
        comments.clear();
        if (post.getComments() != null) {
            if (post.getComments().getCommentInfoList() != null && !post.getComments().getCommentInfoList().isEmpty()) {
                // Comments are shown oldest first. If the first entry was created after the last,
                // the list is reversed in place, which also reorders the list held by the post
                // itself.
                long yung = ConnectionUtils.toMillis(post.getComments().getCommentInfoList().get(0).getCreated());
                long nung = ConnectionUtils.toMillis(post.getComments().getCommentInfoList().get(post.getComments().getCommentInfoList().size() - 1).getCreated());
                if (yung > nung) {
                    Collections.reverse(post.getComments().getCommentInfoList());
                }
                comments.addAll(post.getComments().getCommentInfoList());
            }

            // Page info and the paging flags are replaced only when the response has page info;
            // otherwise the previous values stay.
            if (post.getComments().getPageInfo() != null) {
                pageInfo = post.getComments().getPageInfo();
                commentAdapter.hasNextPage = pageInfo.isHasNextPage();
                commentAdapter.hasPreviousPage = pageInfo.isHasPreviousPage();
            }
        }
        curSize = comments.size();
        if (prevSize != curSize) {
            if (prevSize > curSize) {
                // Removed comments are reported starting after the header rows, since comments sit
                // below them in the adapter.
                int start = commentAdapter.getHeaderCount();
                commentAdapter.notifyItemRangeRemoved(start, prevSize - curSize);
            }
        }

        // 감정 표현 정보 설정
        emotionSelector.setData((post.getMyEmotionInfo() != null ? post.getMyEmotionInfo().getEmotionType() : 0));

        // Pick 데이터 추가
        pickInfos.clear();
        // pickInfos is rebuilt on each refresh, and a missing map entry leaves it empty.
        if (PostStore.Companion.get().pickInfoMap.get(postIdx) != null) {
            pickInfos.addAll(PostStore.Companion.get().pickInfoMap.get(postIdx));
        }

        // Update Animation
        updateAnimation(isAnim);

        // Animated refreshes report every row as changed so the animator runs; otherwise a plain
        // data set change is sent.
        if (isAnim) {
            commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount());
        } else {
            commentAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Duration is 250 ms for animated refreshes and 0 so changes show at once; with no animator
     * there is nothing to set.
     */
    private void updateAnimation(boolean isAnim) {
        if (null == recyclerView.getItemAnimator()) return;

        if (isAnim) {
            recyclerView.getItemAnimator().animDuration = 250L;
        } else {
            recyclerView.getItemAnimator().animDuration = 0L;
        }
    }
    
    //===   moim button   ========================================
    // 모임 버튼 갱신
    public final void updateMoimButtons() {
        MoimInfo moimInfo = MoimRepository.Companion.get().moimInfos.get(moimIdx);
        if (moimInfo == null) return;

        String relation = moimInfo.getRelationStatus();
        // An unknown relation status hides both the write area and the join hint.
        if (null == relation) {
            writeLayout.setVisibility(View.GONE);
            joinHint.setVisibility(View.GONE);
            return;
        }

        // 가입 상태
        if ("join".equals(relation)) {
            recyclerView.setPadding(0,0,0,0);
            commentAdapter.mode = joinMode;

            // While a join is pending the write area stays hidden, and the hint shows only until
            // the post's join check is finished.
            if (isJoinPending) {  // 가입 승인 대기중
                Post post = PostStore.Companion.get().posts.get(postIdx);
                if (post == null || post.isFinishJoinCheck()) {
                    writeLayout.setVisibility(View.GONE);
                    joinHint.setVisibility(View.GONE);
                } else {
                    writeLayout.setVisibility(View.GONE);
                    joinHint.setVisibility(View.VISIBLE);

                    // Managers and members get the confirm button; anyone else gets no button, and
                    // its listener is cleared.
                    final boolean rightTop = MoimPermission.isManager(this, MoimRepository.Companion.get().moimInfos.get(moimIdx), UserInfoManager.inst().getMyUserIdx()) || MoimPermission.isMember(this, MoimRepository.Companion.get().moimInfos.get(moimIdx), UserInfoManager.inst().getMyUserIdx());
                    if (rightTop) {
                        joinButton.setVisibility(View.VISIBLE);
                        joinButton.setText(R.string.action_confirm);
                        joinButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps are ignored while a request is running or there is no
                                // connection; every button here uses the same guard.
                                if (isProcessing || !ConnectionUtils.isConnected()) return;
                                requestJoin(PostDetailActivity.this);
                            }
                        });
                    } else {
                        joinButton.setVisibility(View.GONE);
                        joinButton.setOnClickListener(null);
                    }
                    SpannableStringBuilder sb = new SpannableStringBuilder(getString(R.string.moim_invite_join_wait_message));
                    // Two placeholder chars go in front of the message; the first is then covered
                    // by the icon span.
                    sb.insert(0, "\b\b");
                    sb.setSpan(new IconSpan(this, R.drawable.ic_barcode), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    requestButton.setText(sb);
                    requestButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isProcessing || !ConnectionUtils.isConnected()) return;
                            long invteIdx = getInviteIdx(PostDetailActivity.this);
                            // A non-positive invite index means there is nothing to open.
                            if (invteIdx <= 0) return;

                            openInvite(PostDetailActivity.this, invteIdx);
                        }
                    });
                }
            } else {
                // 기본 상태 (게시물 RelationStatus = Join )
                writeLayout.setVisibility(View.VISIBLE);
                joinHint.setVisibility(View.GONE);
                updateCommentWriteState(false);
            }
            
        } else { // 미가입 상태
            // Guests get bottom padding of the default form size; members get none.
            int padding = getResources().getDimensionPixelSize(R.dimen.moim_form_default_padding);
            recyclerView.setPadding(0,0,0, padding);
            commentAdapter.mode = guestMode;
            writeLayout.setVisibility(View.GONE);
            joinHint.setVisibility(View.VISIBLE);
            joinButton.setText(R.string.moim_request_join);
            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isProcessing || !ConnectionUtils.isConnected()) return;
                    requestMoimJoin(PostDetailActivity.this);
                }
            });

            // For guests, the second button cancels a pending join request, or otherwise leaves
            // the moim.
            if ("joinRequest".equals(relation)) {
                requestButton.setText(R.string.moim_join_cancel);
                requestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isProcessing || !ConnectionUtils.isConnected()) return;
                        cancelJoinRequest(PostDetailActivity.this);
                    }
                });
            } else {
                requestButton.setText(R.string.moim_leave);
                requestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isProcessing || !ConnectionUtils.isConnected()) return;
                        leaveMoim(PostDetailActivity.this);
                    }
                });
            }
            
        }
        
    }
    
    //===   comment   ==========================================

    public final void updateCommentWriteState(boolean force) {
        MoimInfo moimInfo = MoimRepository.Companion.get().moimInfos.get(moimIdx);
        if (moimInfo == null) return;

        String relation = moimInfo.getRelationStatus();
        if (!"join".equals(relation)) return;

        Post post = PostStore.Companion.get().posts.get(postIdx);
        if (post == null) return;

        // With comments off on the post, the write area is hidden unless force is set.
        if (post.getCommentUseFlag() == 0 && !force) {
            writeLayout.setVisibility(View.GONE);
            return;
        }
        writeLayout.setVisibility(View.VISIBLE);

        final boolean allowPost = MoimPermission.hasWriteAuth(this, moimIdx, post.getMenuIdx(), "commentWriteAuth");
        // Without force, writing also needs the post's comment flag to be exactly 1. With force,
        // write permission alone decides. For example, flag 2 with permission gives false unless
        // forced.
        final boolean allow = (allowPost && !force) ? post.getCommentUseFlag() == 1 : allowPost;

        writeLayout.setEnabled(allow);
        attachButton.setEnabled(allow);
        inputLayout.setEnabled(allow);

        if (allow) {
            commentInput.setHint(R.string.moim_comment_hint);
        } else {
            // The hint tells missing write permission apart from comments restricted by the post.
            if (!allowPost) {
                commentInput.setHint(R.string.moim_comment_not_permission_notice2);
            } else {
                commentInput.setHint(R.string.moim_comment_not_permission_notice);
            }
        }

        secretNotice.setEnabled(allow);
        commentInput.setSelected(allow);
        commentInput.setEnabled(allow);
        updateSendButton();
        commentWriteButton.setEnabled(allow);

        // Losing the right to write clears commentAllowed; gaining it does not set it here.
        if (allow == false) {
            commentAllowed = false;
        }

        // While editing, the input's selected state mirrors whether the edited comment is secret.
        if (isEditing && editingComment != null && inputLayout.isEnabled()) {
            final boolean isSelected = editingComment.isSecretComment();
            inputLayout.setSelected(isSelected);
        }

        // 비밀댓글만 허용할 경우일 때 Secret 레이아웃 추가
        final boolean isCommentWriteBtnSelected = commentWriteButton.isSelected();
        final boolean showSecretComment = isSecretCommentVisible();
        // In secret-only mode the input is marked selected, the notice shown and the comment list
        // hidden.
        if (showSecretComment) {
            inputLayout.setSelected(true);
            secretNotice.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.GONE);
        } else {
            inputLayout.setSelected(false);
            secretNotice.setVisibility(View.GONE);
        }
        commentWriteButton.setSelected(isCommentWriteBtnSelected);

    }

    private boolean isSecretCommentVisible() {
        Post post = PostStore.Companion.get().posts.get(postIdx);
        if (null == post) return false;

        // Secret-only applies when comments are on (flag non-zero) and the secret flag is 1.
        return (post.getCommentUseFlag() != 0) && post.getCommentSecretFlag() == 1;
    }

    private void updateSendButton() {
        if (commentInput.getText() != null) {
            // Sending needs non-blank text or a visible emoticon preview; whitespace alone does
            // not count.
            if (commentInput.getText().toString().trim().length() > 0 || emoticonPreview.getVisibility() == View.VISIBLE) {
                submitButton.setEnabled(true);
                return;
            }
        }
        submitButton.setEnabled(false);
    }

    private void submitComment() {
        String commentId = null;
        // An emoticon is attached only while its preview is visible, and its item id becomes the
        // comment id sent below.
        if (null != packageItemInfo && emoticonPreview.getVisibility() == View.VISIBLE) {
            EmoticonCacheManager.prepare(PostDetailActivity.this, packageItemInfo);
            commentId = packageItemInfo.getItemId();
            ActionLogger.log(packageItemInfo, "comment");
        }

        clearPendingState();

        // Editing rewrites the existing comment by its index; otherwise a new flat comment is
        // written.
        if (isEditing) {
            writeComment(editingComment.getCommentIdx(), currentParentId(), commentId, selectedPostItem, pendingIds);
        } else {
            writeFlat(commentId);
        }
    }

	List<String> pendingIds = new ArrayList<>();
    
}
