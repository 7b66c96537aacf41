/*
 * Makes one hashtag in the room description tappable. A tap parses the description again from this
 * span's start and passes the first tag found to the fragment's listener as a HashTagInfo. Drawing
 * leaves the paint as it is and adds the fragment's background highlight over the same range.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.soldeno.lysn.domains.HashTagInfo;

import java.util.ArrayList;

final class HashTagSpan extends ClickableSpan
{
    private int start;
    private int end;
    private SpannableStringBuilder sb;
    private OpenChatInfoFragment fragment;

    HashTagSpan(OpenChatInfoFragment fragment, int start, SpannableStringBuilder sb, int end)
    {
        this.fragment = fragment;
        this.start = start;
        this.sb = sb;
        this.end = end;
    }

    @Override
    public final void onClick(View view)
    {
        if (this.fragment.listener == null)
        {
            return;
        }
        // Example: for the text "hi #cat #dog" and a start of 3, the substring "#cat #dog" parses
        // to [cat, dog], so "cat" is reported.
        ArrayList tmpArray = OpenChatInfoFragment.parseHashTags(this.fragment.descriptionText.getText().toString().substring(this.start));
        if (tmpArray == null)
        {
            return;
        }
        if (tmpArray.size() == 0)
        {
            return;
        }
        String hashtagTitle = (String) tmpArray.get(0);
        HashTagInfo hashTagInfo = new HashTagInfo();
        hashTagInfo.setName(hashtagTitle);
        this.fragment.listener.onHashTagClick(hashTagInfo);
    }

    @Override
    public final void updateDrawState(TextPaint ds)
    {
        this.fragment.highlightHashTag(this.sb, this.start, this.end);
    }
}
