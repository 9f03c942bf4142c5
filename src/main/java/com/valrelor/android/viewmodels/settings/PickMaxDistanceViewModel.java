/*
 * Drives a distance slider screen that shows the chosen value with a unit label and, after slider
 * moves, updates the match-distance setting on the server. The constructor wires every stream.
 * initMetrics supplies the metric and imperial labels, and initMax only seeds the label. Slider
 * values are debounced and sent in kilometres. Each result the API emits is then stored on the
 * current user, announced on the settings UI bus, tracked, and re-emitted as text by maxMatches().
 */
package com.valrelor.android.viewmodels.settings;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.MetricsSystemPredicate;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.SettingsMaxDistanceUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.VariousUtils;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.settings.errors.PickMaxValueViewModelErrors;
import com.valrelor.android.viewmodels.settings.inputs.PickMaxValueViewModelInputs;
import com.valrelor.android.viewmodels.settings.outputs.PickMaxValueViewModelOutputs;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PickMaxDistanceViewModel extends ActivityViewModel
    implements PickMaxValueViewModelErrors, PickMaxValueViewModelInputs,
    PickMaxValueViewModelOutputs {
  private final ApiOnceType mApiOnce;
  private final Analytics mAnalytics;
  private final CurrentUserType mCurrentUser;
  private final Scheduler mScheduler;
  private final Locale mLocale;

  private final PublishSubject<Boolean> mBackClick = PublishSubject.create();

  /**
   * Raw slider positions from onProgressChanged; they feed both the label and the debounced server
   * update.
   */
  private final PublishSubject<Integer> mMaxValue = PublishSubject.create();

  /**
   * Initial value from initMax; it feeds only the label, so seeding the screen never sends a
   * request.
   */
  private final PublishSubject<Integer> mInitMax = PublishSubject.create();

  private final PublishSubject<ErrorEnvelope> mErrorEnvelope = PublishSubject.create();

  private final Observable<Boolean> mBack;
  private final PublishSubject<String> mMaxMatches = PublishSubject.create();

  private final Observable<String> mValue;

  /**
   * A BehaviorSubject keeps the latest (metric, imperial) label pair and hands it to subscribers
   * that arrive after initMetrics ran.
   */
  private final BehaviorSubject<Pair<String, String>> mMetrics = BehaviorSubject.create();

  public final PickMaxValueViewModelInputs inputs = this;
  public final PickMaxValueViewModelOutputs outputs = this;
  public final PickMaxValueViewModelErrors errors = this;

  public PickMaxDistanceViewModel(Environment environment,
      autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider lifecycle) {
    mApiOnce = environment.getApiOnce();
    mAnalytics = environment.getAnalytics();
    mCurrentUser = environment.getCurrentUser();
    mScheduler = environment.getScheduler();
    mLocale = environment.getLocale();

    mBack = mBackClick;

    // Merging both sources lets the label show the initial value before any slider move; each
    // number becomes a string paired with the current label pair.
    mValue = Observable.merge(mInitMax, mMaxValue)
        .map((Function<Integer, String>) String::valueOf)
        .compose(Transformers.combineLatestPair(mMetrics))
        .map(this::distanceHumanReadable);

    RxEventUIBus rxEventUIBus = environment.getRxEventUIBus();

    // The 300 ms debounce on the environment scheduler sends one request once dragging pauses,
    // e.g. 10, 11, 12 within 300 ms send only 12; switchMap then discards a pending reply when a
    // newer value arrives.
    mMaxValue
        .debounce(300L, TimeUnit.MILLISECONDS, mScheduler)
        .switchMap(this::updateSettingsDistance)
        .doOnNext(ignore -> {
          // Sent only after the inner doOnNext in updateSettingsDistance has stored the distance
          // on the current user.
          rxEventUIBus.settings().send(new SettingsMaxDistanceUIEvent());
        })
        .map(this::maxMatchesHumanReadable)
        .doOnNext(v -> {
          mAnalytics.track(Events.MATCH_SETTINGS_TRACK_DISTANCE_SET);
        })
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(mMaxMatches::onNext);
  }

  @Override
  public void onBackClicked() {
    mBackClick.onNext(true);
  }

  @Override public void initMax(int max) {
    mInitMax.onNext(max);
  }

  @Override
  public void initMetrics(String metrics, String imperial) {
    mMetrics.onNext(new Pair<>(metrics, imperial));
  }

  /**
   * The boolean argument is not read, so every progress change, whatever its source, goes into
   * mMaxValue.
   */
  @Override public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean b) {
    mMaxValue.onNext(value);
  }

  @Override public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

  }

  @Override public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {

  }

  @Override public Observable<Boolean> back() {
    return mBack;
  }

  @Override public Observable<String> value() {
    return mValue;
  }

  @Override public Observable<String> maxMatches() {
    return mMaxMatches;
  }

  /**
   * With initMetrics("km", "mi") and value 25 this gives "25 mi" when
   * VariousUtils.isImperialSystem() is true, else "25 km"; this unit test is separate from the
   * mLocale test used for the request.
   */
  private String distanceHumanReadable(Pair<String, Pair<String, String>> valueAndMetrics) {
    if (VariousUtils.isImperialSystem()) {
      return valueAndMetrics.getFirst() + " " + valueAndMetrics.getSecond().getSecond();
    }
    return valueAndMetrics.getFirst() + " " + valueAndMetrics.getSecond().getFirst();
  }

  private String maxMatchesHumanReadable(Integer maxMatches) {
    return String.valueOf(maxMatches);
  }

  /**
   * In an imperial mLocale the slider value counts as miles and goes through convertMiToKm,
   * otherwise 25 is sent as 25.0. The user preference is written only in doOnNext, after the API
   * emits a result.
   */
  private Observable<Integer> updateSettingsDistance(int distance) {
    double distanceKm;
    if (MetricsSystemPredicate.isImperial(mLocale)) {
      distanceKm = VariousUtils.convertMiToKm(distance);
    } else {
      distanceKm = distance;
    }

    return mApiOnce
        .updateSettingsDistance(distanceKm)
        .compose(Transformers.pipeApiErrorsTo(mErrorEnvelope))
        .compose(Transformers.neverError())
        .doOnNext(result -> {
          updateUserMatchSettingsDistance(distanceKm);
        });
  }

  private void updateUserMatchSettingsDistance(double distanceKm) {
    mCurrentUser.updatePreferenceMatchDistance(distanceKm);
  }
}
