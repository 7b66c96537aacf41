/*
 * Dialog that lists string tokens in a RecyclerView, each tied to an object through addTokens.
 * Tapping a row hands the tied object to the listener and closes the dialog. The tokens list sets
 * the row order and count, and tokenMap maps a token back to its object.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TokenListDialog extends ThemedDialog {
    public OnTokenSelectedListener listener;
    /**
     * Display order and row count; unlike tokenMap, it may hold duplicates.
     */
    ArrayList<String> tokens = new ArrayList<>();
    Map<String, Object> tokenMap = new HashMap<>();
    private RecyclerView recyclerView;
    private TokenAdapter adapter;

    public TokenListDialog(Context context) {
        super(context);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_token_list, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.recyclerviewTokenList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TokenAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Pairs tokens and objects by index, so objects needs at least as many entries as tokens. A
     * repeated token keeps both rows, but the map holds only the last object: adding "a" with X
     * and then "a" with Y makes both rows select Y.
     */
    public final void addTokens(ArrayList<String> tokens, ArrayList<Object> objects) {
        this.tokens.addAll(tokens);
        for (int i = 0; i < tokens.size(); i++) {
            tokenMap.put(tokens.get(i), objects.get(i));
        }
    }

    public interface OnTokenSelectedListener {
        void onSelected(Object object);
    }

    /**
     * Reads the outer dialog's tokens list directly. Each bind attaches a new listener holding
     * that row's token, so a reused holder always selects its current row.
     */
    final class TokenAdapter extends RecyclerView.Adapter {
        final TokenListDialog dialog = TokenListDialog.this;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sku_fragment, viewGroup, false);
            return new TokenViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final TokenViewHolder tokenViewHolder = (TokenViewHolder) viewHolder;
            final String str = tokens.get(i);
            tokenViewHolder.textView.setText(str);
            tokenViewHolder.itemView.setOnClickListener(new SkuTokenClickListener(tokenViewHolder, str));
        }

        @Override
        public final int getItemCount() {
            return tokens.size();
        }

        public final class TokenViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            final TokenAdapter adapter;

            public TokenViewHolder(View view) {
                super(view);
                this.adapter = TokenAdapter.this;
                this.textView = view.findViewById(R.id.textView);
            }
        }
    }
}
