/*
 * RxJava consumer that feeds each received Uri into the PublishSubject it was built with.
 * Subscribers of that subject therefore see every cropped image Uri.
 */
package com.valrelor.android.viewmodels.profile;

import android.net.Uri;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Consumer that pushes each cropped-image Uri into the captured subject.
 */
final class CroppedUriConsumer<T>
implements Consumer<Uri> {
    /**
     * Raw-typed and fixed at construction; every accept call on this consumer targets the same
     * subject.
     */
    final PublishSubject photoCroppedUri;

    CroppedUriConsumer(PublishSubject photoCroppedUri) {
        this.photoCroppedUri = photoCroppedUri;
    }

    @Override
    public final void accept(Uri uri) {
        try {
            PublishSubject subject = this.photoCroppedUri;
            // A null Uri throws IllegalArgumentException instead of reaching the subject, which
            // then never emits null.
            if (uri == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            subject.onNext(uri);
            return;
        }
        catch (Throwable throwable) {
            // Rethrows the same throwable, so a null Uri reaches the caller as the
            // IllegalArgumentException raised above.
            throw throwable;
        }
    }
}
