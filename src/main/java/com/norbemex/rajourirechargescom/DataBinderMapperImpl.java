/*
 * Maps Android layout resource ids and root view tags to the binding classes that wrap those
 * layouts, and maps binding variable indices and tag strings back to names and ids. A layout id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag against one expected string and builds the matching
 * binding from the given component and view. getLayoutId runs the other way, from a tag string to
 * a layout id, through a holder class loaded on first use, while convertBrIdToString reads a
 * second holder for variable names. All tables are static, filled once when their class is
 * initialised, and never changed by any method, so every instance shares them.
 */
package com.norbemex.rajourirechargescom;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.norbemex.rajourirechargescom.databinding.ActivityActiveDeviceBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityBeneficiaryListBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityCheckHistoryBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityForgotBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityHomeBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityLoginBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityOffersBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityRegistrationBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityRetailerItemBindingImpl;
import com.norbemex.rajourirechargescom.databinding.ActivityRgisterMobileBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentAddFundBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentAddRetailerBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentBalanceHistoryBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentBankDetailsBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentBillPaymentBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentCardBalanceBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentChangePasswordBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentContactUsBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentDigitalGiftVoucherBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentDthBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentElectricityBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentFundRequestBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentGasBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentHomeBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentInsuranceBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentLandLineBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentMobileBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentMoneyTransferBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentMyMarginBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentOffersBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentOnlineShoppingBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentPostpaidBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentRechargeBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentRechargeHistoryBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentRetailerChangePasswordBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentSetPackageBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentStockHistoryBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentViewRetailerBindingImpl;
import com.norbemex.rajourirechargescom.databinding.FragmentWaterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookups; all state lives in static tables, so
 * instances carry no fields of their own and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local numbers 1 through 39, one per layout, used as switch labels
   * and as the values stored in INTERNAL_LAYOUT_ID_LOOKUP. They must stay positive and distinct:
   * SparseIntArray.get returns 0 for a missing key, so a layout given 0 would be read as unknown,
   * and two layouts sharing a number would reach the same switch case.
   */
  private static final int LAYOUT_ACTIVITYACTIVEDEVICE = 1;

  private static final int LAYOUT_ACTIVITYBENEFICIARYLIST = 2;

  private static final int LAYOUT_ACTIVITYCHECKHISTORY = 3;

  private static final int LAYOUT_ACTIVITYFORGOT = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYOFFERS = 7;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 8;

  private static final int LAYOUT_ACTIVITYRETAILERITEM = 9;

  private static final int LAYOUT_ACTIVITYRGISTERMOBILE = 10;

  private static final int LAYOUT_FRAGMENTADDFUND = 11;

  private static final int LAYOUT_FRAGMENTADDRETAILER = 12;

  private static final int LAYOUT_FRAGMENTBALANCEHISTORY = 13;

  private static final int LAYOUT_FRAGMENTBANKDETAILS = 14;

  private static final int LAYOUT_FRAGMENTBILLPAYMENT = 15;

  private static final int LAYOUT_FRAGMENTCARDBALANCE = 16;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 18;

  private static final int LAYOUT_FRAGMENTDIGITALGIFTVOUCHER = 19;

  private static final int LAYOUT_FRAGMENTDTH = 20;

  private static final int LAYOUT_FRAGMENTELECTRICITY = 21;

  private static final int LAYOUT_FRAGMENTFUNDREQUEST = 22;

  private static final int LAYOUT_FRAGMENTGAS = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTINSURANCE = 25;

  private static final int LAYOUT_FRAGMENTLANDLINE = 26;

  private static final int LAYOUT_FRAGMENTMOBILE = 27;

  private static final int LAYOUT_FRAGMENTMONEYTRANSFER = 28;

  private static final int LAYOUT_FRAGMENTMYMARGIN = 29;

  private static final int LAYOUT_FRAGMENTOFFERS = 30;

  private static final int LAYOUT_FRAGMENTONLINESHOPPING = 31;

  private static final int LAYOUT_FRAGMENTPOSTPAID = 32;

  private static final int LAYOUT_FRAGMENTRECHARGE = 33;

  private static final int LAYOUT_FRAGMENTRECHARGEHISTORY = 34;

  private static final int LAYOUT_FRAGMENTRETAILERCHANGEPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTSETPACKAGE = 36;

  private static final int LAYOUT_FRAGMENTSTOCKHISTORY = 37;

  private static final int LAYOUT_FRAGMENTVIEWRETAILER = 38;

  /**
   * 39 is the highest local number and equals the layout count, which is also the initial capacity
   * given to both 39-entry tables; adding a layout means a new constant 40, a put in each table
   * and a new switch case.
   */
  private static final int LAYOUT_FRAGMENTWATER = 39;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ number; ids not put here read back
   * as 0, which both getDataBinder overloads take to mean the layout is not handled by this
   * mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // The static block runs once, when the class is initialised and before any method can read the
    // table; each put pairs one R.layout id with its local number, e.g. R.layout.fragment_gas with
    // 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_device, LAYOUT_ACTIVITYACTIVEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_list, LAYOUT_ACTIVITYBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_history, LAYOUT_ACTIVITYCHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_item, LAYOUT_ACTIVITYRETAILERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rgister_mobile, LAYOUT_ACTIVITYRGISTERMOBILE);
    // Activity layouts take local numbers 1 to 10 and fragment layouts 11 to 39, in the same order
    // as the constants and the switch, though lookups do not depend on that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fund, LAYOUT_FRAGMENTADDFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_retailer, LAYOUT_FRAGMENTADDRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_history, LAYOUT_FRAGMENTBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_details, LAYOUT_FRAGMENTBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_payment, LAYOUT_FRAGMENTBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_balance, LAYOUT_FRAGMENTCARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_gift_voucher, LAYOUT_FRAGMENTDIGITALGIFTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth, LAYOUT_FRAGMENTDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricity, LAYOUT_FRAGMENTELECTRICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_request, LAYOUT_FRAGMENTFUNDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gas, LAYOUT_FRAGMENTGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance, LAYOUT_FRAGMENTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_line, LAYOUT_FRAGMENTLANDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile, LAYOUT_FRAGMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_transfer, LAYOUT_FRAGMENTMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_margin, LAYOUT_FRAGMENTMYMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_shopping, LAYOUT_FRAGMENTONLINESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postpaid, LAYOUT_FRAGMENTPOSTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_history, LAYOUT_FRAGMENTRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_change_password, LAYOUT_FRAGMENTRETAILERCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_package, LAYOUT_FRAGMENTSETPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_history, LAYOUT_FRAGMENTSTOCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_retailer, LAYOUT_FRAGMENTVIEWRETAILER);
    // Last of the 39 puts; a layout missing from this block would get 0 from the lookup and make
    // getDataBinder return null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water, LAYOUT_FRAGMENTWATER);
  }

  /**
   * Builds the binding for a layout with a single root view. For a layout id in
   * INTERNAL_LAYOUT_ID_LOOKUP it either returns a new binding or throws, so null comes back only
   * for ids the table does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here, which skips the whole block and falls through to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag ties this view to the layout it was inflated from; it is read once and
      // compared against an exact string in the chosen case.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error rather than a null result, so the view
      // passed in must be the tagged root itself.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, of the form layout/<layout name>_0, builds that
      // layout's binding class and otherwise throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVEDEVICE: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String
          // differing in any character, compares false and reaches the throw below rather than a
          // ClassCastException.
          if ("layout/activity_active_device_0".equals(tag)) {
            // Each call constructs a fresh binding object from the component and view; nothing
            // here caches or reuses an earlier binding for the same view.
            return new ActivityActiveDeviceBindingImpl(component, view);
          }
          // The message includes the received tag, so a view tagged layout/activity_login_0 passed
          // together with R.layout.activity_active_device shows the mismatching tag in the error.
          throw new IllegalArgumentException("The tag for activity_active_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFICIARYLIST: {
          if ("layout/activity_beneficiary_list_0".equals(tag)) {
            return new ActivityBeneficiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beneficiary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKHISTORY: {
          if ("layout/activity_check_history_0".equals(tag)) {
            return new ActivityCheckHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOT: {
          if ("layout/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERS: {
          if ("layout/activity_offers_0".equals(tag)) {
            return new ActivityOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETAILERITEM: {
          if ("layout/activity_retailer_item_0".equals(tag)) {
            return new ActivityRetailerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retailer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRGISTERMOBILE: {
          if ("layout/activity_rgister_mobile_0".equals(tag)) {
            return new ActivityRgisterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rgister_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFUND: {
          if ("layout/fragment_add_fund_0".equals(tag)) {
            return new FragmentAddFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRETAILER: {
          if ("layout/fragment_add_retailer_0".equals(tag)) {
            return new FragmentAddRetailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_retailer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCEHISTORY: {
          if ("layout/fragment_balance_history_0".equals(tag)) {
            return new FragmentBalanceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKDETAILS: {
          if ("layout/fragment_bank_details_0".equals(tag)) {
            return new FragmentBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAYMENT: {
          if ("layout/fragment_bill_payment_0".equals(tag)) {
            return new FragmentBillPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDBALANCE: {
          if ("layout/fragment_card_balance_0".equals(tag)) {
            return new FragmentCardBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALGIFTVOUCHER: {
          if ("layout/fragment_digital_gift_voucher_0".equals(tag)) {
            return new FragmentDigitalGiftVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_gift_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTH: {
          if ("layout/fragment_dth_0".equals(tag)) {
            return new FragmentDthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRICITY: {
          if ("layout/fragment_electricity_0".equals(tag)) {
            return new FragmentElectricityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electricity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDREQUEST: {
          if ("layout/fragment_fund_request_0".equals(tag)) {
            return new FragmentFundRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_request is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(c, v, R.layout.fragment_gas) looks up 23, lands here and
        // returns a FragmentGasBindingImpl when v's tag is layout/fragment_gas_0; a tag such as
        // layout/fragment_gas_1 fails the equals and throws.
        case  LAYOUT_FRAGMENTGAS: {
          if ("layout/fragment_gas_0".equals(tag)) {
            return new FragmentGasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCE: {
          if ("layout/fragment_insurance_0".equals(tag)) {
            return new FragmentInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDLINE: {
          if ("layout/fragment_land_line_0".equals(tag)) {
            return new FragmentLandLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_land_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILE: {
          if ("layout/fragment_mobile_0".equals(tag)) {
            return new FragmentMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYTRANSFER: {
          if ("layout/fragment_money_transfer_0".equals(tag)) {
            return new FragmentMoneyTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMARGIN: {
          if ("layout/fragment_my_margin_0".equals(tag)) {
            return new FragmentMyMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_margin is invalid. Received: " + tag);
        }
        // fragment_offers is a separate layout from activity_offers, with local number 30 and its
        // own tag; a view tagged for activity_offers passed with R.layout.fragment_offers throws
        // here instead of falling back to the activity binding.
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINESHOPPING: {
          if ("layout/fragment_online_shopping_0".equals(tag)) {
            return new FragmentOnlineShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTPAID: {
          if ("layout/fragment_postpaid_0".equals(tag)) {
            return new FragmentPostpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postpaid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEHISTORY: {
          if ("layout/fragment_recharge_history_0".equals(tag)) {
            return new FragmentRechargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_history is invalid. Received: " + tag);
        }
        // Distinct from the fragment_change_password case above: each layout has its own number,
        // tag and binding class, and neither case accepts the other's tag.
        case  LAYOUT_FRAGMENTRETAILERCHANGEPASSWORD: {
          if ("layout/fragment_retailer_change_password_0".equals(tag)) {
            return new FragmentRetailerChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPACKAGE: {
          if ("layout/fragment_set_package_0".equals(tag)) {
            return new FragmentSetPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHISTORY: {
          if ("layout/fragment_stock_history_0".equals(tag)) {
            return new FragmentStockHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWRETAILER: {
          if ("layout/fragment_view_retailer_0".equals(tag)) {
            return new FragmentViewRetailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_retailer is invalid. Received: " + tag);
        }
        // Last case; there is no default branch because the lookup yields only 1 to 39 or 0, and 0
        // never reaches the switch.
        case  LAYOUT_FRAGMENTWATER: {
          if ("layout/fragment_water_0".equals(tag)) {
            return new FragmentWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not know.
    return null;
  }

  /**
   * Overload for layouts whose binding is built over several root views, with the tag expected on
   * the first of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-local-number lookup as the single-view overload, with 0 again meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws just as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields null for every layout in
    // the table, including all 39 known ones.
    return null;
  }

  /**
   * Turns a root tag string back into the R.layout id of its layout, the inverse of the tag check
   * in getDataBinder; null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handles null before touching the map so that a null tag returns the same 0 as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static block, so the 39-entry
    // map is built on the first tag lookup and reused afterwards; the JVM runs that block only
    // once even if several threads arrive together.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, mapped to 0 here so the unboxing never meets null. Example:
    // layout/fragment_gas_0 yields R.layout.fragment_gas, which INTERNAL_LAYOUT_ID_LOOKUP in turn
    // maps to 23.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable index from InnerBrLookup, e.g. 2 gives mobile
   * and 13 gives username. Indices outside 0 to 13 are absent, and SparseArray.get returns null
   * for them, which is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns this mapper's only dependency: a fresh mapper from the data-binding library's
   * baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list sized for its one element is built on every call, so a caller changing it does
    // not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table; as a static nested class its static block runs only when
   * sKeys is first read, which in this file happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 15 covers the 14 entries put below; SparseArray grows on its own if more
     * are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Index 0 is _all; the indices 1 through 13 follow consecutively, one variable name each,
      // with no gaps or duplicates.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "mobile");
      sKeys.put(3, "type");
      sKeys.put(4, "areaPinCode");
      sKeys.put(5, "fragment");
      sKeys.put(6, "password");
      sKeys.put(7, "repeatPassword");
      sKeys.put(8, "pin");
      sKeys.put(9, "referredBy");
      sKeys.put(10, "name");
      sKeys.put(11, "model");
      sKeys.put(12, "email");
      sKeys.put(13, "username");
    }
  }

  /**
   * Holder for the tag-to-layout-id table, read only by getLayoutId and initialised on that first
   * read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 39 up to a table of 64 and resizes only past 48 entries, so the
     * 39 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the exact string getDataBinder compares the root tag against for the same
      // layout, and each value is the R.layout id INTERNAL_LAYOUT_ID_LOOKUP is keyed by; if a key
      // here and the string in the matching switch case drift apart, getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_active_device_0", R.layout.activity_active_device);
      sKeys.put("layout/activity_beneficiary_list_0", R.layout.activity_beneficiary_list);
      sKeys.put("layout/activity_check_history_0", R.layout.activity_check_history);
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_offers_0", R.layout.activity_offers);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_retailer_item_0", R.layout.activity_retailer_item);
      sKeys.put("layout/activity_rgister_mobile_0", R.layout.activity_rgister_mobile);
      sKeys.put("layout/fragment_add_fund_0", R.layout.fragment_add_fund);
      sKeys.put("layout/fragment_add_retailer_0", R.layout.fragment_add_retailer);
      sKeys.put("layout/fragment_balance_history_0", R.layout.fragment_balance_history);
      sKeys.put("layout/fragment_bank_details_0", R.layout.fragment_bank_details);
      sKeys.put("layout/fragment_bill_payment_0", R.layout.fragment_bill_payment);
      sKeys.put("layout/fragment_card_balance_0", R.layout.fragment_card_balance);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_digital_gift_voucher_0", R.layout.fragment_digital_gift_voucher);
      sKeys.put("layout/fragment_dth_0", R.layout.fragment_dth);
      sKeys.put("layout/fragment_electricity_0", R.layout.fragment_electricity);
      sKeys.put("layout/fragment_fund_request_0", R.layout.fragment_fund_request);
      sKeys.put("layout/fragment_gas_0", R.layout.fragment_gas);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_insurance_0", R.layout.fragment_insurance);
      sKeys.put("layout/fragment_land_line_0", R.layout.fragment_land_line);
      sKeys.put("layout/fragment_mobile_0", R.layout.fragment_mobile);
      sKeys.put("layout/fragment_money_transfer_0", R.layout.fragment_money_transfer);
      sKeys.put("layout/fragment_my_margin_0", R.layout.fragment_my_margin);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_online_shopping_0", R.layout.fragment_online_shopping);
      sKeys.put("layout/fragment_postpaid_0", R.layout.fragment_postpaid);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_history_0", R.layout.fragment_recharge_history);
      sKeys.put("layout/fragment_retailer_change_password_0", R.layout.fragment_retailer_change_password);
      sKeys.put("layout/fragment_set_package_0", R.layout.fragment_set_package);
      sKeys.put("layout/fragment_stock_history_0", R.layout.fragment_stock_history);
      sKeys.put("layout/fragment_view_retailer_0", R.layout.fragment_view_retailer);
      // Last of the 39 entries; keys and values here correspond one to one with the puts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_water_0", R.layout.fragment_water);
    }
  }
}
