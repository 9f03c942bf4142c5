/*
 * Lets a keyboard commit rich content into the chat input. onCreateInputConnection advertises the
 * accepted MIME types in EditorInfo and wraps the connection with a commit callback. The callback
 * takes read permission when the keyboard grants it, then passes one uri to the listener set
 * through setCommitListener.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

/**
 * Chat input that also accepts images and GIFs committed by the keyboard; the committed content's
 * link (or, without one, its content uri) goes to the commit listener.
 */
public class OnceChatEditText extends AppCompatEditText {

    /**
     * Keyboards read this list to decide which content they may offer to this field.
     */
    private static final String[] MIME_TYPES = {"image/gif", "image/png", "image/jpeg", "image/webp"};

    public interface CommitListener {
        void onCommitContent(Uri uri);
    }

    /**
     * Optional; while it is null, committed content is still accepted but goes nowhere.
     */
    private CommitListener mCommitListener;

    public OnceChatEditText(Context context) {
        super(context);
    }

    public OnceChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCommitListener(CommitListener commitListener) {
        mCommitListener = commitListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
        // With no connection there is nothing to advertise or wrap.
        if (inputConnection == null) {
            return null;
        }
        EditorInfoCompat.setContentMimeTypes(editorInfo, MIME_TYPES);

        InputConnectionCompat.OnCommitContentListener callback = (inputContentInfo, flags, opts) -> {
            // The flag marks that read access must be requested before the content is read; this
            // is done only from API 25 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                    && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    inputContentInfo.requestPermission();
                } catch (Exception e) {
                    // Returning false tells the keyboard the content was refused.
                    return false;
                }
            }
            if (mCommitListener != null) {
                Uri linkUri = inputContentInfo.getLinkUri();
                // For {link: null, content: c} the listener receives c.
                mCommitListener.onCommitContent(linkUri != null ? linkUri : inputContentInfo.getContentUri());
            }
            // Reports the content as taken even when no listener is set.
            return true;
        };
        return InputConnectionCompat.createWrapper(inputConnection, editorInfo, callback);
    }
}
