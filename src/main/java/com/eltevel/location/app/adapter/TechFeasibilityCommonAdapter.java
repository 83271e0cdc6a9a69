/*
 * Feeds one of six lists of infrastructure technical-feasibility requirements into an Android list
 * widget, drawing every row from one shared layout. The caller creates it empty, then supplies a
 * Context, a type constant and the list that matches that type through the setters. getCount,
 * getItem and getView all switch on that type to decide which list to read. getView inflates a row
 * once, caches its child views in a ViewHolder kept as the view's tag, and on each call fills the
 * text fields from the chosen item, writing an empty string for any blank value. The village,
 * substation and DTC sections are shown or hidden per type, so one layout serves all six kinds of
 * record.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.InfraTechAugmentDtcRequirement;
import com.eltevel.location.app.dto.InfraTechAugmentSubstationRequirement;
import com.eltevel.location.app.dto.InfraTechNewDtcReq;
import com.eltevel.location.app.dto.InfraTechNewHtLineRequirement;
import com.eltevel.location.app.dto.InfraTechNewLtLineRequirement;
import com.eltevel.location.app.dto.InfraTechNewSubstationRequirement;

import java.util.List;

/**
 * Holds six separate lists but reads only the one named by techFeasAdapterType. The others may
 * stay null, since no method touches a list whose type is not selected.
 */
public class TechFeasibilityCommonAdapter extends BaseAdapter {

    /**
     * Picks which list backs the adapter and which branch of getView fills a row. A constant added
     * without cases in getCount, getItem and getView falls through to their defaults: a count of
     * 0, a null item and an unfilled row.
     */
    public enum TechFeasAdapterType {NEW_DTC, AUG_DTC, HT_LINE, LT_LINE, NEW_SUBSTATION, AUGMENTATION_SUBSTATION}

    /**
     * Used only by getView to obtain the LayoutInflater, so it must be set before the first row is
     * drawn.
     */
    private Context context;
    /**
     * Data sources, one per type constant. Each is kept by reference, so changes the caller makes
     * to a list show up on the next getCount or getView call.
     */
    private List<InfraTechNewDtcReq> newDtcReqList;
    private List<InfraTechAugmentDtcRequirement> augmentDtcRequirementList;
    private List<InfraTechNewHtLineRequirement> newHtLineRequirementList;
    private List<InfraTechNewLtLineRequirement> newLtLineRequirementList;
    private List<InfraTechNewSubstationRequirement> newSubstationRequirementList;
    private List<InfraTechAugmentSubstationRequirement> augmentSubstationRequirementList;


    /**
     * Selector for the active list. Switching on a null enum throws NullPointerException, so this
     * must be set before the widget first calls getCount.
     */
    private TechFeasAdapterType techFeasAdapterType;

    /**
     * Creates an empty adapter. Nothing is usable until the context, the type and its matching
     * list are set through the setters.
     */
    public TechFeasibilityCommonAdapter() {

    }

    /**
     * Caches the children of one inflated row so a recycled row skips the findViewById lookups.
     * The fields cover every type, and each getView branch writes only the ones its type uses.
     */
    private static class ViewHolder {
        TextView idTextView;
        TextView censusCodeTextView;
        RelativeLayout villageNameLayout;
        TextView dtcCodeTextView;
        RelativeLayout dtcCodeLayout;
        RelativeLayout dtcCapacityLayout;
        TextView dtcCapacityTextView;
        TextView billingUnitTextView;
        TextView remarkTextView;
        TextView statusTextView;
        TextView createdByTextView;
        TextView parliamentaryConstituency;
        TextView assemblyConstituency;
        TextView substationTextView;
        RelativeLayout substationLayout;
    }

    /**
     * Returns the size of the list chosen by the type, so that list must not be null. For example,
     * with type HT_LINE and three HT requirements, the widget asks only for rows 0 to 2.
     */
    @Override
    public int getCount() {

        switch (techFeasAdapterType) {
            case NEW_DTC:
                return newDtcReqList.size();

            case AUG_DTC:
                return augmentDtcRequirementList.size();

            case HT_LINE:
                return newHtLineRequirementList.size();


            case LT_LINE:
                return newLtLineRequirementList.size();


            case NEW_SUBSTATION:
                return newSubstationRequirementList.size();


            case AUGMENTATION_SUBSTATION:
                return augmentSubstationRequirementList.size();

        }

        // Reached only by a type constant that has no case above; every current constant has one.
        return 0;


    }

    /**
     * Returns the element at position i of the selected list, typed as Object. An index outside 0
     * to getCount() - 1 makes List.get throw IndexOutOfBoundsException.
     */
    @Override
    public Object getItem(int i) {

        switch (techFeasAdapterType) {
            case NEW_DTC:
                return newDtcReqList.get(i);

            case AUG_DTC:
                return augmentDtcRequirementList.get(i);

            case HT_LINE:
                return newHtLineRequirementList.get(i);


            case LT_LINE:
                return newLtLineRequirementList.get(i);


            case NEW_SUBSTATION:
                return newSubstationRequirementList.get(i);


            case AUGMENTATION_SUBSTATION:
                return augmentSubstationRequirementList.get(i);

        }

        // Like the count fallback, reached only by a constant without a case.
        return null;
    }

    /**
     * Uses the position as the id, so an id names a row slot, not a record: after the list is
     * reordered, id 2 refers to whatever record is now third.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Reuses convertView when the widget hands one back, otherwise inflates a new row. Either way
     * it then fills the row from the item at position in the selected list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the layout attributes on the XML root, and the
            // widget supplies default parameters when it attaches the row.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_infra_techfeasibility_basicview, null);
            holder.idTextView = view.findViewById(R.id.id_value_textview);
            holder.censusCodeTextView = view.findViewById(R.id.census_code_value_textview);
            holder.villageNameLayout = view.findViewById(R.id.census_code_layout);
            holder.dtcCodeTextView = view.findViewById(R.id.dtc_code_value_textview);
            // Made visible once, at creation. Later calls change only the enclosing dtcCodeLayout.
            holder.dtcCodeTextView.setVisibility(View.VISIBLE);
            holder.dtcCodeLayout = view.findViewById(R.id.dtc_code_layout);

            holder.dtcCapacityLayout = view.findViewById(R.id.dtc_capacity_layout);
            holder.dtcCapacityTextView = view.findViewById(R.id.dtc_capacity_value_textview);
            holder.billingUnitTextView = view.findViewById(R.id.billing_unit_value_textview);
            holder.remarkTextView = view.findViewById(R.id.remark_value_textView);
            holder.statusTextView = view.findViewById(R.id.status_value_textview);
            holder.createdByTextView = view.findViewById(R.id.created_by_value_textview);
            holder.parliamentaryConstituency = view.findViewById(R.id.parliamentry_constituency_value_textview);
            holder.assemblyConstituency = view.findViewById(R.id.assembly_constituency_value_textview);
            holder.substationLayout = view.findViewById(R.id.substation_layout);
            holder.substationTextView = view.findViewById(R.id.substation_value_textview);
            // Keeping the holder as the tag is what lets the else branch recover it from a
            // recycled view.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // A recycled row may come from an augmentation type that hid the village section or showed
        // the substation section. Both are reset to the default here before each branch adjusts
        // them.
        holder.villageNameLayout.setVisibility(View.VISIBLE);
        holder.substationLayout.setVisibility(View.GONE);

        // Each branch reads its item and writes every text field it uses, with an empty string for
        // blank values, because a recycled row still shows the previous item's text. If the item
        // itself is null the branch writes nothing, and the row keeps whatever it last displayed.
        switch (techFeasAdapterType) {
            case NEW_DTC:
                InfraTechNewDtcReq tmpDTC = newDtcReqList.get(position);
                if (tmpDTC != null) {
                    if (!TextUtils.isEmpty(tmpDTC.getId()))
                        holder.idTextView.setText(tmpDTC.getId());
                    else
                        holder.idTextView.setText("");

                    // Shown as census code, a hyphen and the village name, e.g. code 101 and name
                    // North give "101-North". Only the name is tested for emptiness, so the code
                    // is joined as it stands.
                    if (!TextUtils.isEmpty(tmpDTC.getVillageName()))
                        holder.censusCodeTextView.setText(tmpDTC.getVillageCensusCode() + "-" + tmpDTC.getVillageName());
                    else
                        holder.censusCodeTextView.setText("");

                    if (!TextUtils.isEmpty(tmpDTC.getBillingUnit()))
                        holder.billingUnitTextView.setText(tmpDTC.getBillingUnit());
                    else
                        holder.billingUnitTextView.setText("");

                    if (!TextUtils.isEmpty(tmpDTC.getRemark()))
                        holder.remarkTextView.setText(tmpDTC.getRemark());
                    else
                        holder.remarkTextView.setText("");

                    if (!TextUtils.isEmpty(tmpDTC.getStatus()))
                        holder.statusTextView.setText(tmpDTC.getStatus());
                    else
                        holder.statusTextView.setText("");

                    if (!TextUtils.isEmpty(tmpDTC.getCreatedBy()))
                        holder.createdByTextView.setText(tmpDTC.getCreatedBy());
                    else
                        holder.createdByTextView.setText("");

                    if (!TextUtils.isEmpty(tmpDTC.getParliamentaryConstituencyName()))
                        holder.parliamentaryConstituency.setText(tmpDTC.getParliamentaryConstituencyName());
                    else
                        holder.parliamentaryConstituency.setText("");

                    if (!TextUtils.isEmpty(tmpDTC.getAssemblyCosstituencyName()))
                        holder.assemblyConstituency.setText(tmpDTC.getAssemblyCosstituencyName());
                    else
                        holder.assemblyConstituency.setText("");

                }
                break;
            // The only branch that sets the visibility of dtcCodeLayout and dtcCapacityLayout,
            // hiding each when its value is blank.
            case AUG_DTC:
                InfraTechAugmentDtcRequirement tmpAugDTC = augmentDtcRequirementList.get(position);
                if (tmpAugDTC != null) {
                    if (!TextUtils.isEmpty(tmpAugDTC.getId()))
                        holder.idTextView.setText(tmpAugDTC.getId());
                    else
                        holder.idTextView.setText("");

                    // The village section is hidden for this type, yet the census text below is
                    // still written.
                    holder.villageNameLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(tmpAugDTC.getVillageName()))
                        holder.censusCodeTextView.setText(tmpAugDTC.getVillageCensusCode() + "-" + tmpAugDTC.getVillageName());
                    else
                        holder.censusCodeTextView.setText("");


                    // Only the code is tested for emptiness. The DTC name is appended after a
                    // hyphen as it stands, e.g. code 45 and name Main give "45-Main".
                    if (!TextUtils.isEmpty(tmpAugDTC.getDtcCode())) {
                        holder.dtcCodeTextView.setText(tmpAugDTC.getDtcCode() + "-" + tmpAugDTC.getDtcName());
                        holder.dtcCodeLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.dtcCodeTextView.setText("");
                        holder.dtcCodeLayout.setVisibility(View.GONE);
                    }
                    // Capacity gets a KVA suffix, e.g. "63" becomes "63 KVA". When it is blank,
                    // the whole capacity section is hidden instead of showing an empty value.
                    if (!TextUtils.isEmpty(tmpAugDTC.getDtcCapacity())) {
                        holder.dtcCapacityTextView.setText(tmpAugDTC.getDtcCapacity() + " KVA");
                        holder.dtcCapacityLayout.setVisibility(View.VISIBLE);

                    } else {
                        holder.dtcCapacityTextView.setText("");
                        holder.dtcCapacityLayout.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(tmpAugDTC.getBillingUnit()))
                        holder.billingUnitTextView.setText(tmpAugDTC.getBillingUnit());
                    else
                        holder.billingUnitTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugDTC.getRemark()))
                        holder.remarkTextView.setText(tmpAugDTC.getRemark());
                    else
                        holder.remarkTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugDTC.getStatus()))
                        holder.statusTextView.setText(tmpAugDTC.getStatus());
                    else
                        holder.statusTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugDTC.getCreatedBy()))
                        holder.createdByTextView.setText(tmpAugDTC.getCreatedBy());
                    else
                        holder.createdByTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugDTC.getParliamentaryConstituencyName()))
                        holder.parliamentaryConstituency.setText(tmpAugDTC.getParliamentaryConstituencyName());
                    else
                        holder.parliamentaryConstituency.setText("");

                    if (!TextUtils.isEmpty(tmpAugDTC.getAssemblyCosstituencyName()))
                        holder.assemblyConstituency.setText(tmpAugDTC.getAssemblyCosstituencyName());
                    else
                        holder.assemblyConstituency.setText("");

                }
                break;

            // HT line rows fill the same fields as new DTC rows. The village section stays
            // visible, and the substation section stays hidden from the reset above.
            case HT_LINE:
                InfraTechNewHtLineRequirement tmpHtLine = newHtLineRequirementList.get(position);
                if (tmpHtLine != null) {
                    if (!TextUtils.isEmpty(tmpHtLine.getId()))
                        holder.idTextView.setText(tmpHtLine.getId());
                    else
                        holder.idTextView.setText("");

                    if (!TextUtils.isEmpty(tmpHtLine.getVillageName()))
                        holder.censusCodeTextView.setText(tmpHtLine.getVillageCensusCode() + "-" + tmpHtLine.getVillageName());
                    else
                        holder.censusCodeTextView.setText("");

                    if (!TextUtils.isEmpty(tmpHtLine.getBillingUnit()))
                        holder.billingUnitTextView.setText(tmpHtLine.getBillingUnit());
                    else
                        holder.billingUnitTextView.setText("");

                    if (!TextUtils.isEmpty(tmpHtLine.getRemark()))
                        holder.remarkTextView.setText(tmpHtLine.getRemark());
                    else
                        holder.remarkTextView.setText("");

                    if (!TextUtils.isEmpty(tmpHtLine.getStatus()))
                        holder.statusTextView.setText(tmpHtLine.getStatus());
                    else
                        holder.statusTextView.setText("");

                    if (!TextUtils.isEmpty(tmpHtLine.getCreatedBy()))
                        holder.createdByTextView.setText(tmpHtLine.getCreatedBy());
                    else
                        holder.createdByTextView.setText("");

                    if (!TextUtils.isEmpty(tmpHtLine.getParliamentaryConstituencyName()))
                        holder.parliamentaryConstituency.setText(tmpHtLine.getParliamentaryConstituencyName());
                    else
                        holder.parliamentaryConstituency.setText("");

                    if (!TextUtils.isEmpty(tmpHtLine.getAssemblyCosstituencyName()))
                        holder.assemblyConstituency.setText(tmpHtLine.getAssemblyCosstituencyName());
                    else
                        holder.assemblyConstituency.setText("");

                }
                break;

            // LT line rows follow the same field set and visibility as HT line rows.
            case LT_LINE:
                InfraTechNewLtLineRequirement tmpLtLine = newLtLineRequirementList.get(position);
                if (tmpLtLine != null) {
                    if (!TextUtils.isEmpty(tmpLtLine.getId()))
                        holder.idTextView.setText(tmpLtLine.getId());
                    else
                        holder.idTextView.setText("");

                    if (!TextUtils.isEmpty(tmpLtLine.getVillageName()))
                        holder.censusCodeTextView.setText(tmpLtLine.getVillageCensusCode() + "-" + tmpLtLine.getVillageName());
                    else
                        holder.censusCodeTextView.setText("");

                    if (!TextUtils.isEmpty(tmpLtLine.getBillingUnit()))
                        holder.billingUnitTextView.setText(tmpLtLine.getBillingUnit());
                    else
                        holder.billingUnitTextView.setText("");

                    if (!TextUtils.isEmpty(tmpLtLine.getRemark()))
                        holder.remarkTextView.setText(tmpLtLine.getRemark());
                    else
                        holder.remarkTextView.setText("");

                    if (!TextUtils.isEmpty(tmpLtLine.getStatus()))
                        holder.statusTextView.setText(tmpLtLine.getStatus());
                    else
                        holder.statusTextView.setText("");

                    if (!TextUtils.isEmpty(tmpLtLine.getCreatedBy()))
                        holder.createdByTextView.setText(tmpLtLine.getCreatedBy());
                    else
                        holder.createdByTextView.setText("");

                    if (!TextUtils.isEmpty(tmpLtLine.getParliamentaryConstituencyName()))
                        holder.parliamentaryConstituency.setText(tmpLtLine.getParliamentaryConstituencyName());
                    else
                        holder.parliamentaryConstituency.setText("");

                    if (!TextUtils.isEmpty(tmpLtLine.getAssemblyCosstituencyName()))
                        holder.assemblyConstituency.setText(tmpLtLine.getAssemblyCosstituencyName());
                    else
                        holder.assemblyConstituency.setText("");

                }
                break;

            // New substation rows keep the village section visible and leave the substation
            // section hidden, unlike the augmentation case below.
            case NEW_SUBSTATION:
                InfraTechNewSubstationRequirement tmpNewSubstation = newSubstationRequirementList.get(position);
                if (tmpNewSubstation != null) {
                    if (!TextUtils.isEmpty(tmpNewSubstation.getId()))
                        holder.idTextView.setText(tmpNewSubstation.getId());
                    else
                        holder.idTextView.setText("");

                    if (!TextUtils.isEmpty(tmpNewSubstation.getVillageName()))
                        holder.censusCodeTextView.setText(tmpNewSubstation.getVillageCensusCode() + "-" + tmpNewSubstation.getVillageName());
                    else
                        holder.censusCodeTextView.setText("");

                    if (!TextUtils.isEmpty(tmpNewSubstation.getBillingUnit()))
                        holder.billingUnitTextView.setText(tmpNewSubstation.getBillingUnit());
                    else
                        holder.billingUnitTextView.setText("");

                    if (!TextUtils.isEmpty(tmpNewSubstation.getRemark()))
                        holder.remarkTextView.setText(tmpNewSubstation.getRemark());
                    else
                        holder.remarkTextView.setText("");

                    if (!TextUtils.isEmpty(tmpNewSubstation.getStatus()))
                        holder.statusTextView.setText(tmpNewSubstation.getStatus());
                    else
                        holder.statusTextView.setText("");

                    if (!TextUtils.isEmpty(tmpNewSubstation.getCreatedBy()))
                        holder.createdByTextView.setText(tmpNewSubstation.getCreatedBy());
                    else
                        holder.createdByTextView.setText("");

                    if (!TextUtils.isEmpty(tmpNewSubstation.getParliamentaryConstituencyName()))
                        holder.parliamentaryConstituency.setText(tmpNewSubstation.getParliamentaryConstituencyName());
                    else
                        holder.parliamentaryConstituency.setText("");

                    if (!TextUtils.isEmpty(tmpNewSubstation.getAssemblyCosstituencyName()))
                        holder.assemblyConstituency.setText(tmpNewSubstation.getAssemblyCosstituencyName());
                    else
                        holder.assemblyConstituency.setText("");

                }
                break;

            // Augmentation rows swap the village section for the substation section. The census
            // text is still written but stays hidden.
            case AUGMENTATION_SUBSTATION:
                InfraTechAugmentSubstationRequirement tmpAugSubstation = augmentSubstationRequirementList.get(position);
                if (tmpAugSubstation != null) {
                    if (!TextUtils.isEmpty(tmpAugSubstation.getId()))
                        holder.idTextView.setText(tmpAugSubstation.getId());
                    else
                        holder.idTextView.setText("");

                    holder.villageNameLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(tmpAugSubstation.getVillageName()))
                        holder.censusCodeTextView.setText(tmpAugSubstation.getVillageCensusCode() + "-" + tmpAugSubstation.getVillageName());
                    else
                        holder.censusCodeTextView.setText("");

                    // Only this type turns the substation line on. Other types keep it hidden
                    // as set before the switch.
                    holder.substationLayout.setVisibility(View.VISIBLE);
                    // Substation code and name joined by a hyphen, e.g. code 7 and name East give
                    // "7-East". Only the code is tested for emptiness.
                    if (!TextUtils.isEmpty(tmpAugSubstation.getSubstationCode()))
                        holder.substationTextView.setText(tmpAugSubstation.getSubstationCode() + "-" + tmpAugSubstation.getSubstationName());
                    else
                        holder.substationTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugSubstation.getBillingUnit()))
                        holder.billingUnitTextView.setText(tmpAugSubstation.getBillingUnit());
                    else
                        holder.billingUnitTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugSubstation.getRemark()))
                        holder.remarkTextView.setText(tmpAugSubstation.getRemark());
                    else
                        holder.remarkTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugSubstation.getStatus()))
                        holder.statusTextView.setText(tmpAugSubstation.getStatus());
                    else
                        holder.statusTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugSubstation.getCreatedBy()))
                        holder.createdByTextView.setText(tmpAugSubstation.getCreatedBy());
                    else
                        holder.createdByTextView.setText("");

                    if (!TextUtils.isEmpty(tmpAugSubstation.getParliamentaryConstituencyName()))
                        holder.parliamentaryConstituency.setText(tmpAugSubstation.getParliamentaryConstituencyName());
                    else
                        holder.parliamentaryConstituency.setText("");

                    if (!TextUtils.isEmpty(tmpAugSubstation.getAssemblyCosstituencyName()))
                        holder.assemblyConstituency.setText(tmpAugSubstation.getAssemblyCosstituencyName());
                    else
                        holder.assemblyConstituency.setText("");

                }
                break;

        }

        // The same view object is returned whether it was inflated or recycled, and the widget
        // attaches it itself.
        return view;
    }

    /**
     * Returns the context that getView uses for the inflater.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Setting a new context does not redraw rows already built. Only rows inflated after this call
     * use it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored list itself, so edits made through it change what the adapter shows on
     * the next redraw.
     */
    public List<InfraTechNewDtcReq> getNewDtcReqList() {
        return newDtcReqList;
    }

    /**
     * Stores the caller's list itself. Neither this nor the other setters call
     * notifyDataSetChanged, so an attached widget keeps showing old rows until that is called.
     */
    public void setNewDtcReqList(List<InfraTechNewDtcReq> newDtcReqList) {
        this.newDtcReqList = newDtcReqList;
    }

    /**
     * Returns the stored augmentation DTC list, read only when the type is AUG_DTC.
     */
    public List<InfraTechAugmentDtcRequirement> getAugmentDtcRequirementList() {
        return augmentDtcRequirementList;
    }

    /**
     * Backs AUG_DTC rows, the only type whose rows show the DTC code and capacity sections.
     */
    public void setAugmentDtcRequirementList(List<InfraTechAugmentDtcRequirement> augmentDtcRequirementList) {
        this.augmentDtcRequirementList = augmentDtcRequirementList;
    }

    /**
     * Returns the stored HT line list, read only when the type is HT_LINE.
     */
    public List<InfraTechNewHtLineRequirement> getNewHtLineRequirementList() {
        return newHtLineRequirementList;
    }

    /**
     * Backs HT_LINE rows. It needs to be set only when that type is selected.
     */
    public void setNewHtLineRequirementList(List<InfraTechNewHtLineRequirement> newHtLineRequirementList) {
        this.newHtLineRequirementList = newHtLineRequirementList;
    }

    /**
     * Returns the stored LT line list, read only when the type is LT_LINE.
     */
    public List<InfraTechNewLtLineRequirement> getNewLtLineRequirementList() {
        return newLtLineRequirementList;
    }

    /**
     * Backs LT_LINE rows. It needs to be set only when that type is selected.
     */
    public void setNewLtLineRequirementList(List<InfraTechNewLtLineRequirement> newLtLineRequirementList) {
        this.newLtLineRequirementList = newLtLineRequirementList;
    }

    /**
     * Returns the stored new substation list, read only when the type is NEW_SUBSTATION.
     */
    public List<InfraTechNewSubstationRequirement> getNewSubstationRequirementList() {
        return newSubstationRequirementList;
    }

    /**
     * Backs NEW_SUBSTATION rows. It needs to be set only when that type is selected.
     */
    public void setNewSubstationRequirementList(List<InfraTechNewSubstationRequirement> newSubstationRequirementList) {
        this.newSubstationRequirementList = newSubstationRequirementList;
    }

    /**
     * Returns the stored augmentation substation list, read only when the type is
     * AUGMENTATION_SUBSTATION.
     */
    public List<InfraTechAugmentSubstationRequirement> getAugmentSubstationRequirementList() {
        return augmentSubstationRequirementList;
    }

    /**
     * Backs AUGMENTATION_SUBSTATION rows, the only type whose rows show the substation section.
     */
    public void setAugmentSubstationRequirementList(List<InfraTechAugmentSubstationRequirement> augmentSubstationRequirementList) {
        this.augmentSubstationRequirementList = augmentSubstationRequirementList;
    }

    /**
     * Returns the current selector, which is null until setTechFeasAdapterType is called.
     */
    public TechFeasAdapterType getTechFeasAdapterType() {
        return techFeasAdapterType;
    }

    /**
     * Changing the type switches getCount, getItem and getView to another list at once. The list
     * for the new type must already be set, and notifyDataSetChanged is needed for rows already
     * drawn to be rebuilt.
     */
    public void setTechFeasAdapterType(TechFeasAdapterType techFeasAdapterType) {
        this.techFeasAdapterType = techFeasAdapterType;
    }
}
