/*
 * Enrollment service whose input and output types are the same response class, so no converter is
 * involved. Its error rules hold only the double-enrollment rule, which receives the shared bus.
 * On success it ignores the response's content, including transactionID, and posts only an empty
 * success event, so subscribers learn that enrollment succeeded but nothing else.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.SecurityCodeAwareService;
import com.cyteria.cma.aepmobileapp.service.errorrules.DoubleEnrollmentErrorRule;

import org.greenrobot.eventbus.EventBus;

public class PaperlessEnrollmentTask extends SecurityCodeAwareService<PaperlessEnrollmentCXIAPIResponse,
    PaperlessEnrollmentCXIAPIResponse> {

  public PaperlessEnrollmentTask(EventBus bus, SecurityCodeAwareEvent securityCodeAwareEvent) {
    super(bus, securityCodeAwareEvent);
  }

  @Override
  public void registerRules() {
    rules.register(new DoubleEnrollmentErrorRule(bus));
  }

  @Override
  public void handleResponse(PaperlessEnrollmentCXIAPIResponse paperlessEnrollmentResponse) {
    bus.post(new PaperlessEnrollmentResponseSuccessEvent());
  }
}
