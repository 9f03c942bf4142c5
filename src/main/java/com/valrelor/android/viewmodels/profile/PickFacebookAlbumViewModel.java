package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.uber.autodispose.android.lifecycle.a_2;

public class PickFacebookAlbumViewModel extends ActivityViewModel {
  /**
   * Both arguments are ignored, and no state is kept.
   */
  public PickFacebookAlbumViewModel(Environment environment, a_2 lifecycle) {}
}
