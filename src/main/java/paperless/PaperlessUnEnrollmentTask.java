/*
 * Un-enrollment service whose raw response is turned into an event by the static CONVERTER, and
 * whose handler posts that event on the bus unchanged. Unlike enrollment it registers no error
 * rules.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.SecurityCodeAwareService;

import org.greenrobot.eventbus.EventBus;

public class PaperlessUnEnrollmentTask
    extends SecurityCodeAwareService<PaperlessUnEnrollmentCXIAPIResponse, PaperlessUnEnrollmentResponseEvent> {

  public PaperlessUnEnrollmentTask(EventBus bus, SecurityCodeAwareEvent securityCodeAwareEvent) {
    super(bus, securityCodeAwareEvent);
  }

  /**
   * Public and static so callers can pass it to an ApiCallback without holding a task instance.
   */
  public static ApiCallback.ResponseConverter<PaperlessUnEnrollmentCXIAPIResponse, PaperlessUnEnrollmentResponseEvent>
      CONVERTER = PaperlessUnEnrollmentTask::convert;

  @Override
  public void registerRules() {
    // nop
  }

  @Override
  public void handleResponse(final PaperlessUnEnrollmentResponseEvent paperlessUnEnrollmentResponse) {
    bus.post(paperlessUnEnrollmentResponse);
  }

  /**
   * Ignores every response field and returns a fresh empty event, so success is the only
   * information carried forward.
   */
  private static PaperlessUnEnrollmentResponseEvent convert(final PaperlessUnEnrollmentCXIAPIResponse response) {
    return new PaperlessUnEnrollmentResponseEvent();
  }
}
