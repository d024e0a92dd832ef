/*
 * Writes dependencies onto a BarcodeScanProcessor one field at a time, with one static setter for
 * each of its @Inject fields. The setters can reach those fields because the fields are
 * package-private and this class is in the same package. Each setter writes straight to the
 * instance it is given and performs no checks, so a null argument leaves that field null.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import messages.MessageFactory;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.SystemClock;

import javax.inject.Provider;

public final class BarcodeScanProcessorMembersInjector {
  /**
   * The Provider fields cover the same six dependency types as the processor's injected fields.
   */
  private Provider<MessageFactory> messageFactoryProvider;

  private Provider<BundleProvider> bundleFactoryProvider;

  private Provider<SystemClock> systemTimeWrapperProvider;

  private Provider<BarcodeResultHandler.BarcodeResultHandlerFactory>
      barcodeDetectedHandlerFactoryProvider;

  private Provider<BarcodeValidator> meterBarcodeValidatorProvider;

  private Provider<BarcodeLocationTranslatorFactory> barcodeLocationTranslatorFactoryProvider;

  /**
   * Overwrites whatever value the field already holds.
   */
  public static void setMessageFactory(
      BarcodeScanProcessor instance, MessageFactory messageFactory) {
    instance.messageFactory = messageFactory;
  }

  public static void setBundleFactory(BarcodeScanProcessor instance, BundleProvider bundleFactory) {
    instance.bundleFactory = bundleFactory;
  }

  public static void setSystemTimeWrapper(
      BarcodeScanProcessor instance, SystemClock systemTimeWrapper) {
    instance.systemTimeWrapper = systemTimeWrapper;
  }

  /**
   * The processor's constructor reads this factory right after injection, so the factory must be
   * set by then.
   */
  public static void setBarcodeDetectedHandlerFactory(
      BarcodeScanProcessor instance,
      BarcodeResultHandler.BarcodeResultHandlerFactory barcodeDetectedHandlerFactory) {
    instance.barcodeDetectedHandlerFactory = barcodeDetectedHandlerFactory;
  }

  public static void setMeterBarcodeValidator(
      BarcodeScanProcessor instance, BarcodeValidator meterBarcodeValidator) {
    instance.meterBarcodeValidator = meterBarcodeValidator;
  }

  /**
   * The processor reads this factory only when setPreviewSize is called.
   */
  public static void setBarcodeLocationTranslatorFactory(
      BarcodeScanProcessor instance,
      BarcodeLocationTranslatorFactory barcodeLocationTranslatorFactory) {
    instance.barcodeLocationTranslatorFactory = barcodeLocationTranslatorFactory;
  }
}
