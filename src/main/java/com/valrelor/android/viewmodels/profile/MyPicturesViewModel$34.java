package com.valrelor.android.viewmodels.profile;

import android.net.Uri;

import io.reactivex.c.e;
import io.reactivex.h.b_2;

/**
 * Consumer that pushes each cropped-image Uri into the captured subject.
 */
final class MyPicturesViewModel$34<T>
implements e<Uri> {
    final b_2 photoCroppedUri;

    MyPicturesViewModel$34(b_2 photoCroppedUri) {
        this.photoCroppedUri = photoCroppedUri;
    }

    @Override
    public final void accept(Uri uri) {
        try {
            b_2 subject = this.photoCroppedUri;
            // A null Uri throws IllegalArgumentException instead of reaching the subject, which
            // then never emits null.
            if (uri == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            subject.onNext(uri);
            return;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }
}
