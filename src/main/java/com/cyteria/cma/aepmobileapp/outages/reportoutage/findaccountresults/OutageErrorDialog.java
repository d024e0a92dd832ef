package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsPhoneDialog;

/**
 * Call-us phone dialog with the outage-ticket error text. Only the resource ids differ from the
 * base dialog.
 */
public class OutageErrorDialog extends CallUsPhoneDialog {

	@Override
	protected int getTitleRes() {
		return R.string.outage_ticket_error_title;
	}

	@Override
	protected int getMessageRes() {
		return R.string.outage_ticket_error_message;
	}

	@Override
	protected Integer getSecondaryMessageRes() {
		return R.string.accounts_dialog_reason_callus;
	}

}
