/*
 * Immutable request body for creating a user, built through Lombok's builder from an access key,
 * user ID, password and email.
 */
package app.user.api;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
public class CreateUserRequestBody {
    String accessKey;
    String userID;
    String password;
    String email;
}
