/*
 * Builds stream transformers for RxJava 2 and RxJava 3 observables. They move delivery to the main
 * thread, swallow errors, forward errors to a subject, or sample and pair with a second stream.
 * Each nested transformer class implements both versions' ObservableTransformer interfaces, so one
 * instance fits into compose of either kind. The error-forwarding transformers hold a Sink
 * wrapping the subject's onNext, which frees them from the subject's RxJava version. envelopeOf is
 * the single rule that decides whether an error counts as an API error.
 */
package com.valrelor.android.libs.rx.transformers;

import androidx.annotation.NonNull;

import com.valrelor.android.network.webservices.exceptions.ApiException;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import kotlin.Pair;

/**
 * Observable transformers shared by the view models (inputs / outputs / errors). The view models use
 * both RxJava 2 and RxJava 3: the argument-free transformers serve both, the others have one overload
 * per version.
 */
public final class Transformers {
  /**
   * Throwing here makes even reflective instantiation fail; the class only serves static
   * factories.
   */
  private Transformers() {
    throw new UnsupportedOperationException();
  }

  /**
   * Emits on the Android main thread.
   */
  public static @NonNull <T> ObserveForUITransformer<T> observeForUI() {
    return new ObserveForUITransformer<>();
  }

  /**
   * Swallows every error: the stream completes instead.
   */
  public static @NonNull <T> NeverErrorTransformer<T> neverError() {
    return new NeverErrorTransformer<>();
  }

  /**
   * Emits the latest value of the source each time `when` emits.
   */
  public static @NonNull <S, T> io.reactivex.ObservableTransformer<S, S> takeWhen(final @NonNull io.reactivex.Observable<T> when) {
    // withLatestFrom drops `when` emissions that arrive before the source has emitted anything,
    // and discards the value of `when` itself. e.g. `when` fires at t1, the source emits 5 at t2
    // and `when` fires at t3: only 5 comes out, at t3.
    return source -> when.withLatestFrom(source, (__, s) -> s);
  }

  public static @NonNull <S, T> io.reactivex.rxjava3.core.ObservableTransformer<S, S> takeWhen(final @NonNull io.reactivex.rxjava3.core.Observable<T> when) {
    return source -> when.withLatestFrom(source, (__, s) -> s);
  }

  /**
   * Pairs the latest value of the source with the latest value of `second`, once both have emitted.
   */
  public static @NonNull <S, T> io.reactivex.ObservableTransformer<S, Pair<S, T>> combineLatestPair(final @NonNull io.reactivex.Observable<T> second) {
    // combineLatest waits until both streams have a value, then re-emits on every emission of
    // either one. e.g. source 1, second "a", source 2 gives (1, "a") and then (2, "a").
    return source -> io.reactivex.Observable.combineLatest(source, second, Pair::new);
  }

  public static @NonNull <S, T> io.reactivex.rxjava3.core.ObservableTransformer<S, Pair<S, T>> combineLatestPair(final @NonNull io.reactivex.rxjava3.core.Observable<T> second) {
    return source -> io.reactivex.rxjava3.core.Observable.combineLatest(source, second, Pair::new);
  }

  /**
   * Sends every error to `errorSubject` and swallows it. The transformer serves streams of both
   * RxJava versions, whatever the version of the subject.
   */
  public static @NonNull <T> PipeErrorsTransformer<T> pipeErrorsTo(final @NonNull io.reactivex.subjects.PublishSubject<Throwable> errorSubject) {
    // Each failing subscription sends its error to errorSubject once, and the stream then ends
    // with completion instead of an error.
    return new PipeErrorsTransformer<>(errorSubject::onNext);
  }

  public static @NonNull <T> PipeErrorsTransformer<T> pipeErrorsTo(final @NonNull io.reactivex.rxjava3.subjects.PublishSubject<Throwable> errorSubject) {
    return new PipeErrorsTransformer<>(errorSubject::onNext);
  }

  /**
   * Sends the envelope of an API error to `errorSubject` and swallows that error; any other error
   * goes on downstream. The transformer serves streams of both RxJava versions, whatever the
   * version of the subject.
   */
  public static @NonNull <T> PipeApiErrorsTransformer<T> pipeApiErrorsTo(final @NonNull io.reactivex.subjects.PublishSubject<ErrorEnvelope> errorSubject) {
    return new PipeApiErrorsTransformer<>(errorSubject::onNext);
  }

  public static @NonNull <T> PipeApiErrorsTransformer<T> pipeApiErrorsTo(final @NonNull io.reactivex.rxjava3.subjects.PublishSubject<ErrorEnvelope> errorSubject) {
    return new PipeApiErrorsTransformer<>(errorSubject::onNext);
  }

  /**
   * This returns null for any error that is not an ApiException, and also when that exception's
   * own envelope is null; both cases are treated as non-API errors.
   */
  private static ErrorEnvelope envelopeOf(final Throwable e) {
    return e instanceof ApiException ? ((ApiException) e).errorEnvelope() : null;
  }

  public static final class ObserveForUITransformer<T> implements io.reactivex.ObservableTransformer<T, T>,
    io.reactivex.rxjava3.core.ObservableTransformer<T, T> {

    @Override
    public @NonNull io.reactivex.ObservableSource<T> apply(final @NonNull io.reactivex.Observable<T> upstream) {
      // Only delivery moves to the main thread; the upstream work keeps whatever scheduler it
      // already had.
      return upstream.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public @NonNull io.reactivex.rxjava3.core.ObservableSource<T> apply(final @NonNull io.reactivex.rxjava3.core.Observable<T> upstream) {
      return upstream.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }
  }

  public static final class NeverErrorTransformer<T> implements io.reactivex.ObservableTransformer<T, T>,
    io.reactivex.rxjava3.core.ObservableTransformer<T, T> {

    @Override
    public @NonNull io.reactivex.ObservableSource<T> apply(final @NonNull io.reactivex.Observable<T> upstream) {
      // RxJava 2 takes the fallback source directly, while RxJava 3 needs a function of the error;
      // in both cases the stream ends with completion.
      return upstream.onErrorResumeNext(io.reactivex.Observable.empty());
    }

    @Override
    public @NonNull io.reactivex.rxjava3.core.ObservableSource<T> apply(final @NonNull io.reactivex.rxjava3.core.Observable<T> upstream) {
      return upstream.onErrorResumeNext(e -> io.reactivex.rxjava3.core.Observable.empty());
    }
  }

  /**
   * This single-method callback lets subjects of either RxJava version feed the same field type.
   */
  private interface Sink<V> {
    void accept(V value);
  }

  public static final class PipeErrorsTransformer<T> implements io.reactivex.ObservableTransformer<T, T>,
    io.reactivex.rxjava3.core.ObservableTransformer<T, T> {
    private final Sink<Throwable> mErrors;

    private PipeErrorsTransformer(final Sink<Throwable> errors) {
      mErrors = errors;
    }

    @Override
    public @NonNull io.reactivex.ObservableSource<T> apply(final @NonNull io.reactivex.Observable<T> upstream) {
      // The explicit Throwable type selects the function overload of RxJava 2's onErrorResumeNext,
      // since ObservableSource also has a single method and would make the lambda ambiguous.
      return upstream.onErrorResumeNext((Throwable e) -> {
        // The error reaches the sink before the empty fallback is returned, so the subject sees
        // the error before completion arrives downstream.
        mErrors.accept(e);
        return io.reactivex.Observable.empty();
      });
    }

    @Override
    public @NonNull io.reactivex.rxjava3.core.ObservableSource<T> apply(final @NonNull io.reactivex.rxjava3.core.Observable<T> upstream) {
      return upstream.onErrorResumeNext(e -> {
        mErrors.accept(e);
        return io.reactivex.rxjava3.core.Observable.empty();
      });
    }
  }

  public static final class PipeApiErrorsTransformer<T> implements io.reactivex.ObservableTransformer<T, T>,
    io.reactivex.rxjava3.core.ObservableTransformer<T, T> {
    private final Sink<ErrorEnvelope> mErrors;

    private PipeApiErrorsTransformer(final Sink<ErrorEnvelope> errors) {
      mErrors = errors;
    }

    @Override
    public @NonNull io.reactivex.ObservableSource<T> apply(final @NonNull io.reactivex.Observable<T> upstream) {
      return upstream.onErrorResumeNext((Throwable e) -> {
        final ErrorEnvelope envelope = envelopeOf(e);
        // Non-API errors are re-emitted unchanged, so a later pipeErrorsTo or the subscriber's
        // error handler still receives them.
        if (envelope == null) {
          return io.reactivex.Observable.error(e);
        }
        // e.g. an ApiException that carries an envelope: the envelope goes to the subject and the
        // stream completes normally.
        mErrors.accept(envelope);
        return io.reactivex.Observable.empty();
      });
    }

    @Override
    public @NonNull io.reactivex.rxjava3.core.ObservableSource<T> apply(final @NonNull io.reactivex.rxjava3.core.Observable<T> upstream) {
      return upstream.onErrorResumeNext(e -> {
        final ErrorEnvelope envelope = envelopeOf(e);
        if (envelope == null) {
          return io.reactivex.rxjava3.core.Observable.error(e);
        }
        mErrors.accept(envelope);
        return io.reactivex.rxjava3.core.Observable.empty();
      });
    }
  }
}
