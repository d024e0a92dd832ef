/*
 * Immutable request body built through the Lombok builder, carrying one email.
 */
package paperless;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PaperlessEnrollmentCXIBody {

    private final String email;
}
