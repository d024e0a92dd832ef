package app.user.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;

/**
 * The response body of a user creation; success carries no data.
 */
public class UserCreationResponse extends BaseResponse implements Serializable {
}
