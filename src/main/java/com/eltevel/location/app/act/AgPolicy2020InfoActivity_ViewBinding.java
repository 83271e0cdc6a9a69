/*
 * Looks up every widget of the policy info screen once and stores it in the activity's fields, so
 * later code can fill in the screen without repeated id searches. The constructors bind all views
 * in one pass, and unbind() clears the same fields in the same order when the screen is torn down.
 * The activity and this binder share state: the binder writes straight into the activity's fields,
 * and it keeps a reference to the activity only between binding and unbinding. Any missing or
 * wrongly typed view stops the bind with an exception instead of leaving a field null.
 */
package com.eltevel.location.app.act;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevel.location.app.R;

/**
 * Implements ButterKnife's Unbinder, so one instance serves one bind/unbind cycle of one activity.
 * Because it assigns the activity's fields directly from the same package, those fields must not
 * be private, and each field written here must also be cleared in unbind().
 */
public class AgPolicy2020InfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() sets it to null, and a second
   * unbind() uses that to detect a repeat call.
   */
  private AgPolicy2020InfoActivity target;

  /**
   * Binds against the window's decor view, which is the root of everything the activity shows.
   * This only works after the activity has set its content view; otherwise the ids are not in the
   * hierarchy yet and the first required lookup throws.
   */
  public AgPolicy2020InfoActivity_ViewBinding(AgPolicy2020InfoActivity target) {
    // Delegates so that all lookups live in the two-argument constructor and the decor view is
    // just one possible search root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches for views under source, not under the activity directly, so any view that contains
   * the inflated layout works as a root. Binding happens entirely in this constructor: once it
   * returns, all 70 fields are set, or an exception has been thrown partway and the rest are still
   * unassigned.
   */
  public AgPolicy2020InfoActivity_ViewBinding(AgPolicy2020InfoActivity target, View source) {
    // Stored before the lookups so unbind() can later reach the same activity; if a lookup below
    // throws, the caller never gets the instance, so that reference is never used.
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // If the view is missing or has another type it throws IllegalStateException, and the quoted
    // field description goes into the message so the failing field can be told apart from the
    // others.
    target.consumerNoValue = Utils.findRequiredViewAsType(source, R.id.consumer_no_value, "field 'consumerNoValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", TextView.class);
    target.buValue = Utils.findRequiredViewAsType(source, R.id.bu_value, "field 'buValue'", TextView.class);
    target.mobileNoValue = Utils.findRequiredViewAsType(source, R.id.mobile_no_value, "field 'mobileNoValue'", TextView.class);
    target.tariffValue = Utils.findRequiredViewAsType(source, R.id.tariff_value, "field 'tariffValue'", TextView.class);
    target.consumerStatusValue = Utils.findRequiredViewAsType(source, R.id.consumer_status_value, "field 'consumerStatusValue'", TextView.class);
    target.loadValue = Utils.findRequiredViewAsType(source, R.id.load_value, "field 'loadValue'", TextView.class);
    target.dtcCodeValue = Utils.findRequiredViewAsType(source, R.id.dtc_code_value, "field 'dtcCodeValue'", TextView.class);
    // Name used as it stands in the layout; this binding only requires that the view is a
    // TextView.
    target.mrcyValue = Utils.findRequiredViewAsType(source, R.id.mrcy_value, "field 'mrcyValue'", TextView.class);
    target.meterNoValue = Utils.findRequiredViewAsType(source, R.id.meter_no_value, "field 'meterNoValue'", TextView.class);
    target.supplyDateValue = Utils.findRequiredViewAsType(source, R.id.supply_date_value, "field 'supplyDateValue'", TextView.class);
    // Four families of arrears values (principle, dpc, interest, net), each spread over suffixes A
    // to E, form a 4 by 5 grid of 20 TextViews. Each cell is bound on its own, so dropping a
    // column from the layout means removing five lookups here and five nulls in unbind().
    target.principleArrearsAValue = Utils.findRequiredViewAsType(source, R.id.principle_arrears_a_value, "field 'principleArrearsAValue'", TextView.class);
    target.principleArrearsBValue = Utils.findRequiredViewAsType(source, R.id.principle_arrears_b_value, "field 'principleArrearsBValue'", TextView.class);
    target.principleArrearsCValue = Utils.findRequiredViewAsType(source, R.id.principle_arrears_c_value, "field 'principleArrearsCValue'", TextView.class);
    target.principleArrearsDValue = Utils.findRequiredViewAsType(source, R.id.principle_arrears_d_value, "field 'principleArrearsDValue'", TextView.class);
    target.principleArrearsEValue = Utils.findRequiredViewAsType(source, R.id.principle_arrears_e_value, "field 'principleArrearsEValue'", TextView.class);
    target.dpcArrearsAValue = Utils.findRequiredViewAsType(source, R.id.dpc_arrears_a_value, "field 'dpcArrearsAValue'", TextView.class);
    target.dpcArrearsBValue = Utils.findRequiredViewAsType(source, R.id.dpc_arrears_b_value, "field 'dpcArrearsBValue'", TextView.class);
    target.dpcArrearsCValue = Utils.findRequiredViewAsType(source, R.id.dpc_arrears_c_value, "field 'dpcArrearsCValue'", TextView.class);
    target.dpcArrearsDValue = Utils.findRequiredViewAsType(source, R.id.dpc_arrears_d_value, "field 'dpcArrearsDValue'", TextView.class);
    target.dpcArrearsEValue = Utils.findRequiredViewAsType(source, R.id.dpc_arrears_e_value, "field 'dpcArrearsEValue'", TextView.class);
    target.interestArrearsAValue = Utils.findRequiredViewAsType(source, R.id.interest_arrears_a_value, "field 'interestArrearsAValue'", TextView.class);
    target.interestArrearsBValue = Utils.findRequiredViewAsType(source, R.id.interest_arrears_b_value, "field 'interestArrearsBValue'", TextView.class);
    target.interestArrearsCValue = Utils.findRequiredViewAsType(source, R.id.interest_arrears_c_value, "field 'interestArrearsCValue'", TextView.class);
    target.interestArrearsDValue = Utils.findRequiredViewAsType(source, R.id.interest_arrears_d_value, "field 'interestArrearsDValue'", TextView.class);
    target.interestArrearsEValue = Utils.findRequiredViewAsType(source, R.id.interest_arrears_e_value, "field 'interestArrearsEValue'", TextView.class);
    target.netArrearsAValue = Utils.findRequiredViewAsType(source, R.id.net_arrears_a_value, "field 'netArrearsAValue'", TextView.class);
    target.netArrearsBValue = Utils.findRequiredViewAsType(source, R.id.net_arrears_b_value, "field 'netArrearsBValue'", TextView.class);
    target.netArrearsCValue = Utils.findRequiredViewAsType(source, R.id.net_arrears_c_value, "field 'netArrearsCValue'", TextView.class);
    target.netArrearsDValue = Utils.findRequiredViewAsType(source, R.id.net_arrears_d_value, "field 'netArrearsDValue'", TextView.class);
    target.netArrearsEValue = Utils.findRequiredViewAsType(source, R.id.net_arrears_e_value, "field 'netArrearsEValue'", TextView.class);
    // The Sec D block binds seven TextViews, and the four Rev views after it bind a second set of
    // arrears values. Their long ids must match the layout exactly, or the required lookup fails
    // at bind time and not when the value is first shown.
    target.agPolicy2020SecDDpcBefore5YrsValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_sec_d_dpc_before_5_yrs_value, "field 'agPolicy2020SecDDpcBefore5YrsValue'", TextView.class);
    target.agPolicy2020SecDDpcWithin5YrsValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_sec_d_dpc_within_5_yrs_value, "field 'agPolicy2020SecDDpcWithin5YrsValue'", TextView.class);
    target.agPolicy2020SecDTotalDpcWaivedValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_sec_d_total_dpc_waived_value, "field 'agPolicy2020SecDTotalDpcWaivedValue'", TextView.class);
    target.agPolicy2020SecDRecalIntValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_sec_d_recal_int_value, "field 'agPolicy2020SecDRecalIntValue'", TextView.class);
    target.agPolicy2020SecDDifferenceIntValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_sec_d_difference_int_value, "field 'agPolicy2020SecDDifferenceIntValue'", TextView.class);
    target.agPolicy2020SecDTotalIntWaivedValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_sec_d_total_int_waived_value, "field 'agPolicy2020SecDTotalIntWaivedValue'", TextView.class);
    target.agPolicy2020SecDTotalWaivedAmountValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_sec_d_total_waived_amount_value, "field 'agPolicy2020SecDTotalWaivedAmountValue'", TextView.class);
    target.agPolicy2020RevPrincipalArrearsValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_rev_principal_arrears_value, "field 'agPolicy2020RevPrincipalArrearsValue'", TextView.class);
    target.agPolicy2020RevDpcArrearsValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_rev_dpc_arrears_value, "field 'agPolicy2020RevDpcArrearsValue'", TextView.class);
    target.agPolicy2020RevInterestArrearsValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_rev_interest_arrears_value, "field 'agPolicy2020RevInterestArrearsValue'", TextView.class);
    target.agPolicy2020RevNetArrearsValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_rev_net_arrears_value, "field 'agPolicy2020RevNetArrearsValue'", TextView.class);
    // First, second and third year each bind the same eight views in the same order: remark, rev
    // payable arrears, amount to be paid, benefit amount, bill amount paid, arrears amount paid,
    // total paid and additional benefits. A field added to one year usually needs its counterpart
    // in the other two, here and in unbind().
    target.firstYearRemark = Utils.findRequiredViewAsType(source, R.id.first_year_remark, "field 'firstYearRemark'", TextView.class);
    target.firstYearRevPayableArrearsValue = Utils.findRequiredViewAsType(source, R.id.first_year_rev_payable_arrears_value, "field 'firstYearRevPayableArrearsValue'", TextView.class);
    target.firstYearAmntToBePaidValue = Utils.findRequiredViewAsType(source, R.id.first_year_amnt_to_be_paid_value, "field 'firstYearAmntToBePaidValue'", TextView.class);
    target.firstYearBenefitAmountValue = Utils.findRequiredViewAsType(source, R.id.first_year_benefit_amount_value, "field 'firstYearBenefitAmountValue'", TextView.class);
    target.firstYearBillAmntPaidValue = Utils.findRequiredViewAsType(source, R.id.first_year_bill_amnt_paid_value, "field 'firstYearBillAmntPaidValue'", TextView.class);
    // This id and the other paid-amount and additional-benefit ids in each year block have no
    // "_value" suffix, unlike their neighbours, so copying the naming pattern from nearby lines
    // gives the wrong id.
    target.firstYearArrearsAmntPaid = Utils.findRequiredViewAsType(source, R.id.first_year_arrears_amnt_paid, "field 'firstYearArrearsAmntPaid'", TextView.class);
    target.firstYearTotalAmntPaid = Utils.findRequiredViewAsType(source, R.id.first_year_total_amnt_paid, "field 'firstYearTotalAmntPaid'", TextView.class);
    target.firstYearAdditionalBenefits = Utils.findRequiredViewAsType(source, R.id.first_year_additional_benefits, "field 'firstYearAdditionalBenefits'", TextView.class);
    target.secondYearRemark = Utils.findRequiredViewAsType(source, R.id.second_year_remark, "field 'secondYearRemark'", TextView.class);
    target.secondYearRevPayableArrearsValue = Utils.findRequiredViewAsType(source, R.id.second_year_rev_payable_arrears_value, "field 'secondYearRevPayableArrearsValue'", TextView.class);
    target.secondYearAmntToBePaidValue = Utils.findRequiredViewAsType(source, R.id.second_year_amnt_to_be_paid_value, "field 'secondYearAmntToBePaidValue'", TextView.class);
    target.secondYearBenefitAmountValue = Utils.findRequiredViewAsType(source, R.id.second_year_benefit_amount_value, "field 'secondYearBenefitAmountValue'", TextView.class);
    target.secondYearBillAmntPaidValue = Utils.findRequiredViewAsType(source, R.id.second_year_bill_amnt_paid_value, "field 'secondYearBillAmntPaidValue'", TextView.class);
    target.secondYearArrearsAmntPaid = Utils.findRequiredViewAsType(source, R.id.second_year_arrears_amnt_paid, "field 'secondYearArrearsAmntPaid'", TextView.class);
    target.secondYearTotalAmntPaid = Utils.findRequiredViewAsType(source, R.id.second_year_total_amnt_paid, "field 'secondYearTotalAmntPaid'", TextView.class);
    target.secondYearAdditionalBenefits = Utils.findRequiredViewAsType(source, R.id.second_year_additional_benefits, "field 'secondYearAdditionalBenefits'", TextView.class);
    target.thirdYearRemark = Utils.findRequiredViewAsType(source, R.id.third_year_remark, "field 'thirdYearRemark'", TextView.class);
    target.thirdYearRevPayableArrearsValue = Utils.findRequiredViewAsType(source, R.id.third_year_rev_payable_arrears_value, "field 'thirdYearRevPayableArrearsValue'", TextView.class);
    target.thirdYearAmntToBePaidValue = Utils.findRequiredViewAsType(source, R.id.third_year_amnt_to_be_paid_value, "field 'thirdYearAmntToBePaidValue'", TextView.class);
    target.thirdYearBenefitAmountValue = Utils.findRequiredViewAsType(source, R.id.third_year_benefit_amount_value, "field 'thirdYearBenefitAmountValue'", TextView.class);
    target.thirdYearBillAmntPaidValue = Utils.findRequiredViewAsType(source, R.id.third_year_bill_amnt_paid_value, "field 'thirdYearBillAmntPaidValue'", TextView.class);
    target.thirdYearArrearsAmntPaid = Utils.findRequiredViewAsType(source, R.id.third_year_arrears_amnt_paid, "field 'thirdYearArrearsAmntPaid'", TextView.class);
    target.thirdYearTotalAmntPaid = Utils.findRequiredViewAsType(source, R.id.third_year_total_amnt_paid, "field 'thirdYearTotalAmntPaid'", TextView.class);
    target.thirdYearAdditionalBenefits = Utils.findRequiredViewAsType(source, R.id.third_year_additional_benefits, "field 'thirdYearAdditionalBenefits'", TextView.class);
    // The only lookup with Button.class instead of TextView.class, so the view at this id must be
    // a Button or a subclass, or binding throws. The binder only stores the reference; it attaches
    // no click handling.
    target.billingHistoryButton = Utils.findRequiredViewAsType(source, R.id.billing_history_button, "field 'billingHistoryButton'", Button.class);
    // These two bindings come after the button, so their order follows the layout field list, not
    // the on-screen grouping of the other agPolicy2020 views.
    target.agPolicy2020AmtPaidInLast5YrsValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_amt_paid_in_last_5_yrs_value, "field 'agPolicy2020AmtPaidInLast5YrsValue'", TextView.class);
    target.agPolicy2020LastReceiptDateValue = Utils.findRequiredViewAsType(source, R.id.ag_policy_2020_last_receipt_date_value, "field 'agPolicy2020LastReceiptDateValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset, while
    // the local still reaches the activity.
    AgPolicy2020InfoActivity target = this.target;
    // A second call finds null here and fails loudly instead of silently doing nothing, which
    // exposes teardown code that runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder drops its reference to the activity even though it may itself be
    // kept alive after this call.
    this.target = null;

    // Resets the same 70 fields the constructor set, in the same order. After this, any activity
    // code that still reads these fields, such as a late callback that fills in values, gets null
    // and fails with a NullPointerException.
    target.consumerNoValue = null;
    target.nameValue = null;
    target.addressValue = null;
    target.buValue = null;
    target.mobileNoValue = null;
    target.tariffValue = null;
    target.consumerStatusValue = null;
    target.loadValue = null;
    target.dtcCodeValue = null;
    target.mrcyValue = null;
    target.meterNoValue = null;
    target.supplyDateValue = null;
    target.principleArrearsAValue = null;
    target.principleArrearsBValue = null;
    target.principleArrearsCValue = null;
    target.principleArrearsDValue = null;
    target.principleArrearsEValue = null;
    target.dpcArrearsAValue = null;
    target.dpcArrearsBValue = null;
    target.dpcArrearsCValue = null;
    target.dpcArrearsDValue = null;
    target.dpcArrearsEValue = null;
    target.interestArrearsAValue = null;
    target.interestArrearsBValue = null;
    target.interestArrearsCValue = null;
    target.interestArrearsDValue = null;
    target.interestArrearsEValue = null;
    target.netArrearsAValue = null;
    target.netArrearsBValue = null;
    target.netArrearsCValue = null;
    target.netArrearsDValue = null;
    target.netArrearsEValue = null;
    target.agPolicy2020SecDDpcBefore5YrsValue = null;
    target.agPolicy2020SecDDpcWithin5YrsValue = null;
    target.agPolicy2020SecDTotalDpcWaivedValue = null;
    target.agPolicy2020SecDRecalIntValue = null;
    target.agPolicy2020SecDDifferenceIntValue = null;
    target.agPolicy2020SecDTotalIntWaivedValue = null;
    target.agPolicy2020SecDTotalWaivedAmountValue = null;
    target.agPolicy2020RevPrincipalArrearsValue = null;
    target.agPolicy2020RevDpcArrearsValue = null;
    target.agPolicy2020RevInterestArrearsValue = null;
    target.agPolicy2020RevNetArrearsValue = null;
    target.firstYearRemark = null;
    target.firstYearRevPayableArrearsValue = null;
    target.firstYearAmntToBePaidValue = null;
    target.firstYearBenefitAmountValue = null;
    target.firstYearBillAmntPaidValue = null;
    target.firstYearArrearsAmntPaid = null;
    target.firstYearTotalAmntPaid = null;
    target.firstYearAdditionalBenefits = null;
    target.secondYearRemark = null;
    target.secondYearRevPayableArrearsValue = null;
    target.secondYearAmntToBePaidValue = null;
    target.secondYearBenefitAmountValue = null;
    target.secondYearBillAmntPaidValue = null;
    target.secondYearArrearsAmntPaid = null;
    target.secondYearTotalAmntPaid = null;
    target.secondYearAdditionalBenefits = null;
    target.thirdYearRemark = null;
    target.thirdYearRevPayableArrearsValue = null;
    target.thirdYearAmntToBePaidValue = null;
    target.thirdYearBenefitAmountValue = null;
    target.thirdYearBillAmntPaidValue = null;
    target.thirdYearArrearsAmntPaid = null;
    target.thirdYearTotalAmntPaid = null;
    target.thirdYearAdditionalBenefits = null;
    // The button reference is cleared here like the text fields; any listener set on the button
    // elsewhere stays on the view itself and is not removed by this method.
    target.billingHistoryButton = null;
    target.agPolicy2020AmtPaidInLast5YrsValue = null;
    // Last field bound in the constructor and last cleared here; a new binding added to the
    // constructor needs a matching null in this method to keep both lists in step.
    target.agPolicy2020LastReceiptDateValue = null;
  }
}
