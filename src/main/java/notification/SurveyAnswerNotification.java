/*
 * Overrides MenuOptionBase's two resource getters to return the survey answer notification title
 * and message strings; Lombok's equals and hashCode include superclass fields.
 */
package notification;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class SurveyAnswerNotification extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.survey_answer_notification_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.survey_answer_notification_message;
    }
}
