/*
 * Picks the text for the amount, date, account and fee labels of a payment screen from Android
 * string resources, based on the session's current account. Each public getter first asks
 * isAlternateFlow. If that is false, it returns the default string. Otherwise it checks through
 * the RegionalOpco built in the constructor whether the account is an Indiana Michigan customer,
 * and picks one of two strings. The choice is made again on every call from the shared
 * ServiceContext, so an account must be present there before any getter runs.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalOpco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

public class PaymentLabels {
	
	private final ServiceContext serviceContext;
	private final Context context;
	Opco opco;
	
	public PaymentLabels(Context context, ServiceContext serviceContext) {
		this.serviceContext = serviceContext;
		this.context = context;
		// Built once per instance; this class only uses its isIndianaMichiganCustomer check.
		this.opco = new RegionalOpco(context);
	}
	
	private String getDefaultAmountLabel() {
		return context.getResources().getString(2131887264);
	}
	
	private String getDefaultDateLabel() {
		return context.getResources().getString(2131887260);
	}
	
	private String getDefaultAccountLabel() {
		return context.getResources().getString(2131887282);
	}
	
	private String getDefaultFeeLabel() {
		return context.getResources().getString(2131887277);
	}

	private String getIndianaMichiganAmountLabel() {
		return isIndianaMichigan()
			? context.getResources().getString(2131887268)
			: context.getResources().getString(2131887266);
	}
	
	private String getIndianaMichiganDateLabel() {
		return isIndianaMichigan()
			? context.getResources().getString(2131887263)
			: context.getResources().getString(2131887262);
	}
	
	private String getIndianaMichiganAccountLabel() {
		return isIndianaMichigan()
			? context.getResources().getString(2131887284)
			: context.getResources().getString(2131887281);
	}
	
	private String getIndianaMichiganFeeLabel() {
		return isIndianaMichigan()
			? context.getResources().getString(2131887280)
			: context.getResources().getString(2131887276);
	}

	/**
	 * The operating company is found from the session's current account number on every call, so the
	 * labels follow account changes without rebuilding this object.
	 */
	private boolean isIndianaMichigan() {
		return opco.isIndianaMichiganCustomer(serviceContext.getAccount().getAccountNumber());
	}

	/**
	 * True when the account asks for alternate labels or the session has no account class code;
	 * either condition alone selects the operating-company strings.
	 */
	private boolean isAlternateFlow() {
		return serviceContext.getAccount().hasAlternateLabels() ||
			   serviceContext.getAccountClassCode() == null;
	}

	/**
	 * Amount label
	 */
	public String getAmountLabel() {
		return isAlternateFlow()
			? getIndianaMichiganAmountLabel()
			: getDefaultAmountLabel();
	}

	/**
	 * Date label
	 */
	public String getDateLabel() {
		return isAlternateFlow()
			? getIndianaMichiganDateLabel()
			: getDefaultDateLabel();
	}

	/**
	 * Account label
	 */
	public String getAccountLabel() {

		return isAlternateFlow()
			? getIndianaMichiganAccountLabel()
			: getDefaultAccountLabel();
	}

	/**
	 * Fee label
	 */
	public String getFeeLabel() {
		return isAlternateFlow()
			? getIndianaMichiganFeeLabel()
			: getDefaultFeeLabel();
	}
}
