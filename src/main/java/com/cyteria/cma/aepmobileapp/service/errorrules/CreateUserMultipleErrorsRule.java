/*
 * Resolves a set of registration error keys to a single response. matches runs a fixed series of
 * checks joined by short-circuit ||, so the first check that finds its key acts and the rest are
 * skipped. Each branch either builds a sibling condition with the shared bus and calls dispatch,
 * or posts an event itself; the rule never uses an ErrorHandler of its own.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserMultipleErrorsEvent;

import java.util.Arrays;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Error rule for cases matching multiple error rules.
 */
public class CreateUserMultipleErrorsRule extends ErrorCondition {

    private EventBus bus;

    /**
     * Uses the no-argument ErrorCondition constructor, so the inherited handler stays null; the
     * given codes land in the inherited fields, which matches never reads.
     */
    public CreateUserMultipleErrorsRule(EventBus bus, String errorCode, String subCode) {
        this.bus = bus;
        this.errorCode = errorCode;
        this.subCode = subCode;
    }

    private boolean handleUserIdInvalidAccessKey(@NonNull Set<ResponseKey> errorCodes) {

        // The key is built from UserIdInvalidAccessKeyErrorRule's public constants, so it stays in
        // step with that rule's own code and sub-code.
        if (errorCodes.contains(new ResponseKey(UserIdInvalidAccessKeyErrorRule.ERROR_CODE,
                UserIdInvalidAccessKeyErrorRule.SUB_CODE))) {
            new UserIdInvalidAccessKeyErrorRule(bus).dispatch();
            return true;
        }

        return false;
    }

    private boolean handleRegistrationError1011(@NonNull Set<ResponseKey> errorCodes) {
        if (errorCodes.contains(new ResponseKey("REGUSR-1011",
                RegistrationEmailInvalidErrorCondition.SUB_CODE))) {
            new RegistrationEmailInvalidErrorCondition(bus).dispatch();
            return true;
        }

        return false;
    }

    private boolean handleMultipleErrors(@NonNull Set<ResponseKey> errorCodes,
                                         ResponseKey error1002Key, ResponseKey error1006Key) {
        // Both keys must be present: for a set holding REGUSR-1002 and REGUSR-1006, only
        // CreateUserMultipleErrorsEvent is posted and neither single-error condition runs.
        if (errorCodes.containsAll(Arrays.asList(error1002Key, error1006Key))) {
            bus.post(new CreateUserMultipleErrorsEvent());
            return true;
        }

        return false;
    }

    private boolean handleRegistrationError1006(@NonNull Set<ResponseKey> errorCodes,
                                                ResponseKey error1006Key) {
        if (errorCodes.contains(error1006Key)) {
            new PasswordTooCommonErrorCondition(bus).dispatch();
            return true;
        }

        return false;
    }

    private boolean handleRegistrationError1002(@NonNull Set<ResponseKey> errorCodes,
                                                ResponseKey error1002Key) {
        if (errorCodes.contains(error1002Key)) {
            new UserIdAlreadyExistsErrorCondition(bus).dispatch();
            return true;
        }

        return false;

    }

    @Override
    public boolean matches(Set<ResponseKey> errorCodes) {
        final ResponseKey error1002Key =
                new ResponseKey("REGUSR-1002",
                        UserIdAlreadyExistsErrorCondition.SUB_CODE);
        final ResponseKey error1006Key =
                new ResponseKey("REGUSR-1006",
                        PasswordTooCommonErrorCondition.SUB_CODE);
        // The order sets precedence: REGUSR-1011 first, then REGUSR-1000, then the 1002 and 1006
        // pair, then 1002 alone and 1006 alone. A set holding 1011 and 1002 dispatches only the
        // email condition, and an empty set, or one with none of these keys, returns false and
        // posts nothing.
        return handleRegistrationError1011(errorCodes) ||
                handleUserIdInvalidAccessKey(errorCodes) ||
                handleMultipleErrors(errorCodes, error1002Key, error1006Key) ||
                handleRegistrationError1002(errorCodes, error1002Key) ||
                handleRegistrationError1006(errorCodes, error1006Key);
    }
}
