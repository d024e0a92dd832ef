/*
 * Retrofit callback whose only job is to cancel a CountDownTimer once a call finishes, on success
 * or on failure; the response and the error are both ignored.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountDownTimerCallback implements Callback<Object> {
  private final CountDownTimer timer;

  /**
   * timer may be null, and then both callbacks do nothing.
   */
  public CountDownTimerCallback(CountDownTimer timer) {
    this.timer = timer;
  }

  @Override
  public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
    if (timer != null) {
      timer.cancel();
    }
  }

  @Override
  public void onResponse(@NonNull Call<Object> call,
      @NonNull Response<Object> response) {
    if (timer != null) {
      timer.cancel();
    }
  }
}
