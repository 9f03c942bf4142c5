// Stand-in for the Wear support UI library (android.support.wearable), which Maven Central does not
// serve: only the members this app calls.
package android.support.wearable.view;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A page showing a card: an optional icon, a bold title and a text. */
public class CardFragment extends Fragment {
    private static final String KEY_TITLE = "CardFragment_title";
    private static final String KEY_TEXT = "CardFragment_text";
    private static final String KEY_ICON = "CardFragment_icon";

    public static CardFragment create(CharSequence title, CharSequence text) {
        return create(title, text, 0);
    }

    public static CardFragment create(CharSequence title, CharSequence text, int iconResId) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putCharSequence(KEY_TITLE, title);
        args.putCharSequence(KEY_TEXT, text);
        args.putInt(KEY_ICON, iconResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // The card is a plain white, padded column of views, without the library's card frame or
        // its expand behaviour.
        LinearLayout card = new LinearLayout(inflater.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        card.setBackgroundColor(0xFFFFFFFF);
        if (args.getInt(KEY_ICON) != 0) {
            ImageView icon = new ImageView(inflater.getContext());
            icon.setImageResource(args.getInt(KEY_ICON));
            card.addView(icon);
        }
        TextView title = new TextView(inflater.getContext());
        title.setText(args.getCharSequence(KEY_TITLE));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xFF000000);
        card.addView(title);
        TextView text = new TextView(inflater.getContext());
        text.setText(args.getCharSequence(KEY_TEXT));
        text.setTextColor(0xFF444444);
        card.addView(text);
        return card;
    }
}
