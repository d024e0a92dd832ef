/*
 * Named target dates grouped by prefix, mostly as one TRANSITION and one NORMAL constant per
 * prefix. One prefix also has an extra commercial NORMAL constant. Callers pick a constant and
 * call parseTargetDate to get a Date.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.Date;

/**
 * Transition and normal target dates, stored as strings and parsed with the pattern "MM/dd/yyyy".
 */
public enum TransitionDate {

  AEPOHIO_TRANSITION("7/31/2020"),
  AEPOHIO_NORMAL("9/13/2020"),
  APCO_TN_TRANSITION("6/30/2020"),
  APCO_TN_NORMAL("9/24/2020"),
  APCO_VA_TRANSITION("6/30/2020"),
  APCO_VA_NORMAL("12/31/2021"),
  APCO_VA_NORMAL_COMMERCIAL("08/29/2021"),
  APCO_WV_TRANSITION("6/30/2020"),
  APCO_WV_NORMAL("1/3/2021"),
  IM_IN_TRANSITION("6/30/2020"),
  IM_IN_NORMAL("9/4/2020"),
  IM_MI_TRANSITION("6/30/2020"),
  IM_MI_NORMAL("7/30/2020"),
  KENTUCKYPOWER_TRANSITION("6/30/2020"),
  KENTUCKYPOWER_NORMAL("12/17/2020"),
  PSO_TRANSITION("6/30/2020"),
  PSO_NORMAL("7/12/2020"),
  SWEPCO_AR_TRANSITION("6/30/2020"),
  SWEPCO_AR_NORMAL("5/2/2021"),
  SWEPCO_LA_TRANSITION("6/30/2020"),
  SWEPCO_LA_NORMAL("8/31/2020"),
  SWEPCO_TX_TRANSITION("6/30/2020"),
  SWEPCO_TX_NORMAL("8/31/2020");

  /**
   * Set only by the constructor and never changed, so each constant always passes the same text to
   * the parser.
   */
  private String targetDate;

  TransitionDate(String targetDate) {
    this.targetDate = targetDate;
  }

  public Date parseTargetDate() {
    // Parses on every call instead of caching the result; how a failed parse is reported is left
    // to DateUtils2.
    return DateUtils2.parseDate("MM/dd/yyyy", targetDate);
  }

}
