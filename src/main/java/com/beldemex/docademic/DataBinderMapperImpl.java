/*
 * Turns Android layout resource ids into binding objects for the androidx data binding library:
 * given an inflated root view and its layout id, it builds the binding class that belongs to that
 * layout. The static table layoutIdMap first maps each R.layout id to a dense internal id from 1
 * to 61. getDataBinder reads the root view's tag, picks one of two helper methods by the block of
 * fifty that the internal id falls in, and that helper checks the tag against the layout name
 * before calling the binding's constructor. An unknown layout id gives null, while a known id with
 * a missing or mismatched tag throws. Lookups by tag or by binding id return empty answers, and
 * collectDependencies hands back one more mapper from the androidx base adapters library.
 */
package com.beldemex.docademic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ActionButtonBinding;
import app.ui.binding2.ActionRowBinding;
import app.ui.binding2.ActiveCallBinding;
import app.ui.binding2.AddressBinding;
import app.ui.binding2.AddressFormBinding;
import app.ui.binding2.AddressItemBindingImpl;
import app.ui.binding2.AppUpdateBinding;
import app.ui.binding2.AssistFormBindingImpl;
import app.ui.binding2.AssistStatusBinding;
import app.ui.binding2.AssistWaitingBinding;
import app.ui.binding2.CardInputBinding;
import app.ui.binding2.ChatBinding;
import app.ui.binding2.ChatMessageBinding2;
import app.ui.binding2.CheckoutBinding;
import app.ui.binding2.CheckoutBindingImpl;
import app.ui.binding2.ComingSoonBinding;
import app.ui.binding2.CountryItemBinding;
import app.ui.binding2.DeviceValidationBinding;
import app.ui.binding2.FragmentCheckoutBinding;
import app.ui.binding2.HomeBalanceBinding;
import app.ui.binding2.IconRowBinding;
import app.ui.binding2.LoginBinding;
import app.ui.binding2.LoginFormBinding;
import app.ui.binding2.MainDrawerBindingImpl;
import app.ui.binding2.MedicationItemBindingImpl;
import app.ui.binding2.MedicationListBindingImpl;
import app.ui.binding2.MedicationOrderDetailBinding;
import app.ui.binding2.MedicationOrderItemBindingImpl;
import app.ui.binding2.MedicationOrderItemBindingImpl2;
import app.ui.binding2.MedicationProviderItemBinding;
import app.ui.binding2.MenuScreenBinding;
import app.ui.binding2.OrderAddressBindingImpl;
import app.ui.binding2.OtpFragmentBindingImpl;
import app.ui.binding2.PartnerItemBinding2;
import app.ui.binding2.PatientSignUpBinding;
import app.ui.binding2.PaymentMethodBindingImpl;
import app.ui.binding2.PaymentMethodItemBinding;
import app.ui.binding2.PaymentMethodsBinding;
import app.ui.binding2.PhoneRecoveryBinding2;
import app.ui.binding2.PhoneRecoveryConfirmBinding;
import app.ui.binding2.PrescriptionItemBinding;
import app.ui.binding2.PrescriptionOrderItemBinding;
import app.ui.binding2.PrimeBannerBindingImpl;
import app.ui.binding2.PrimeCancelDialogBinding;
import app.ui.binding2.PrimeCardBinding;
import app.ui.binding2.PrimePromotionBinding;
import app.ui.binding2.PrimeSubscriptionBinding;
import app.ui.binding2.PrimeSuccessBindingImpl;
import app.ui.binding2.ProductsBinding;
import app.ui.binding2.ProviderSelectionBinding;
import app.ui.binding2.RateFormBinding;
import app.ui.binding2.RecommendationItemBinding;
import app.ui.binding2.RecommendationShareBinding;
import app.ui.binding2.RecommendationsBinding;
import app.ui.binding2.RecoveryFragmentBindingImpl;
import app.ui.binding2.ScrollContentBinding;
import app.ui.binding2.SearchListBinding;
import app.ui.binding2.ServiceItemBinding;
import app.ui.binding2.ServiceListBinding;
import app.ui.binding2.TermsBinding;
import app.ui.binding2.TreatmentListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-instance state: every lookup goes through the shared static layoutIdMap, so any
 * number of instances behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to internal ids 1 to 61. Zero is never stored as a value, because
   * SparseIntArray.get returns 0 for a missing key, and the getDataBinder methods read 0 as "not a
   * layout this mapper knows". The capacity of 61 matches the number of entries put below. It is
   * only a starting size, so adding entries still works.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(61);

    static {
        // Internal ids run in order with no gaps. Each id must have a matching case in
        // internalGetViewDataBinding0 (ids 1 to 50) or internalGetViewDataBinding1 (ids 51 and
        // up). An entry added here without its case makes the helper return null instead of a
        // binding.
        layoutIdMap.put(R.layout.activity_main, 1);
        layoutIdMap.put(R.layout.activity_update_activty, 2);
        layoutIdMap.put(R.layout.address_list_item, 3);
        layoutIdMap.put(R.layout.chat_message_list_item, 4);
        layoutIdMap.put(R.layout.country_list_item, 5);
        layoutIdMap.put(R.layout.default_app_bar, 6);
        layoutIdMap.put(R.layout.dialog_cancel_prime, 7);
        layoutIdMap.put(R.layout.dialog_new_payment_method, 8);
        layoutIdMap.put(R.layout.dialog_terms_and_conditions, 9);
        layoutIdMap.put(R.layout.doc_service_list_item, 10);
        layoutIdMap.put(R.layout.drawer_contents, 11);
        layoutIdMap.put(R.layout.error_retry_layout, 12);
        layoutIdMap.put(R.layout.fragment_address_details, 13);
        layoutIdMap.put(R.layout.fragment_address_edit_details, 14);
        layoutIdMap.put(R.layout.fragment_address_list, 15);
        layoutIdMap.put(R.layout.fragment_address_places, 16);
        layoutIdMap.put(R.layout.fragment_call, 17);
        layoutIdMap.put(R.layout.fragment_chat, 18);
        layoutIdMap.put(R.layout.fragment_checkout, 19);
        layoutIdMap.put(R.layout.fragment_device_validation, 20);
        layoutIdMap.put(R.layout.fragment_list, 21);
        layoutIdMap.put(R.layout.fragment_login, 22);
        layoutIdMap.put(R.layout.fragment_login_code, 23);
        layoutIdMap.put(R.layout.fragment_login_v2, 24);
        layoutIdMap.put(R.layout.fragment_medication_checkout, 25);
        layoutIdMap.put(R.layout.fragment_medication_list, 26);
        layoutIdMap.put(R.layout.fragment_medication_order, 27);
        layoutIdMap.put(R.layout.fragment_medication_order_detail, 28);
        layoutIdMap.put(R.layout.fragment_medication_provider_list, 29);
        layoutIdMap.put(R.layout.fragment_mtc, 30);
        layoutIdMap.put(R.layout.fragment_no_services, 31);
        layoutIdMap.put(R.layout.fragment_only_chat, 32);
        layoutIdMap.put(R.layout.fragment_partners, 33);
        layoutIdMap.put(R.layout.fragment_payment_method, 34);
        layoutIdMap.put(R.layout.fragment_phone_recovery_confirm, 35);
        layoutIdMap.put(R.layout.fragment_phone_recovery_email, 36);
        layoutIdMap.put(R.layout.fragment_phone_recovery_verify, 37);
        layoutIdMap.put(R.layout.fragment_prescription, 38);
        layoutIdMap.put(R.layout.fragment_prime_banner, 39);
        layoutIdMap.put(R.layout.fragment_prime_profile, 40);
        layoutIdMap.put(R.layout.fragment_prime_promotional, 41);
        layoutIdMap.put(R.layout.fragment_prime_success, 42);
        layoutIdMap.put(R.layout.fragment_product_list, 43);
        layoutIdMap.put(R.layout.fragment_queue, 44);
        layoutIdMap.put(R.layout.fragment_rate, 45);
        layoutIdMap.put(R.layout.fragment_ready, 46);
        layoutIdMap.put(R.layout.fragment_recommendation_detail, 47);
        layoutIdMap.put(R.layout.fragment_recommendation_list, 48);
        layoutIdMap.put(R.layout.fragment_sign_up, 49);
        layoutIdMap.put(R.layout.home_fragment, 50);
        layoutIdMap.put(R.layout.medication_amount_list_item, 51);
        layoutIdMap.put(R.layout.medication_checkout_list_item, 52);
        layoutIdMap.put(R.layout.medication_provider_list_item, 53);
        layoutIdMap.put(R.layout.order_list_item, 54);
        layoutIdMap.put(R.layout.order_medication_list_item, 55);
        layoutIdMap.put(R.layout.partners_list_item, 56);
        layoutIdMap.put(R.layout.payment_method_list_item, 57);
        layoutIdMap.put(R.layout.prescription_item, 58);
        layoutIdMap.put(R.layout.prime_product_list_item, 59);
        layoutIdMap.put(R.layout.recommendation_item, 60);
        // This is the highest internal id. A new layout would take 62, which by (62 - 1) / 50 = 1
        // still goes to internalGetViewDataBinding1. An id of 101 or more would need another
        // helper and another case in the switch of getDataBinder.
        layoutIdMap.put(R.layout.social_media, 61);
    }

  /**
   * Handles internal ids 1 to 50. For each one it either returns a new binding built from the
   * given component and root view, or throws when the tag does not name that same layout. The work
   * is split across two methods so that no single switch grows too large. The split point is the
   * same divisor of 50 that getDataBinder uses.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not on the R.layout id. So a case number here is the value
    // stored in layoutIdMap, not a resource constant.
    switch(internalId) {
      // Every case follows this pattern: compare the tag with the fixed string "layout/<layout
      // name>_0", then either build that layout's binding or throw. Changing a layout's binding
      // class means editing only the constructor call in its case.
      case  1: {
        // The string literal is the receiver of equals. A tag that is not a String, or any other
        // text, simply fails the test and never causes a NullPointerException here. The null tag
        // itself is already rejected in getDataBinder.
        if ("layout/activity_main_0".equals(tag)) {
          return new MainDrawerBindingImpl(bindingComponent, view);
        }
        // Example: a root view tagged "layout/fragment_chat_0" that is passed with
        // R.layout.activity_main lands in this case. The strings differ, so the exception is
        // thrown, and its message names activity_main and echoes the tag it received.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_update_activty_0".equals(tag)) {
          return new AppUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_activty is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/address_list_item_0".equals(tag)) {
          return new AddressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/chat_message_list_item_0".equals(tag)) {
          return new ChatMessageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_list_item is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/country_list_item_0".equals(tag)) {
          return new CountryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_list_item is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/default_app_bar_0".equals(tag)) {
          return new ActionRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_app_bar is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/dialog_cancel_prime_0".equals(tag)) {
          return new PrimeCancelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_prime is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/dialog_new_payment_method_0".equals(tag)) {
          return new CardInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_payment_method is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_terms_and_conditions_0".equals(tag)) {
          return new TermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms_and_conditions is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/doc_service_list_item_0".equals(tag)) {
          return new ServiceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doc_service_list_item is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/drawer_contents_0".equals(tag)) {
          return new MenuScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawer_contents is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/error_retry_layout_0".equals(tag)) {
          return new ActionButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for error_retry_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_address_details_0".equals(tag)) {
          return new CheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_details is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_address_edit_details_0".equals(tag)) {
          return new AddressFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_edit_details is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new AddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_address_places_0".equals(tag)) {
          return new CheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_places is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_call_0".equals(tag)) {
          return new ActiveCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new ChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new PaymentMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_device_validation_0".equals(tag)) {
          return new DeviceValidationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_validation is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new SearchListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new ScrollContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_login_code_0".equals(tag)) {
          return new OtpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_code is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_login_v2_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_v2 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_medication_checkout_0".equals(tag)) {
          return new FragmentCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_checkout is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_medication_list_0".equals(tag)) {
          return new MedicationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_medication_order_0".equals(tag)) {
          return new ProviderSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_order is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_medication_order_detail_0".equals(tag)) {
          return new MedicationOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_order_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_medication_provider_list_0".equals(tag)) {
          return new OrderAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_provider_list is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_mtc_0".equals(tag)) {
          return new HomeBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mtc is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_no_services_0".equals(tag)) {
          return new ComingSoonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_services is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_only_chat_0".equals(tag)) {
          return new AssistFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_only_chat is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_partners_0".equals(tag)) {
          return new LoginFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new PaymentMethodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_phone_recovery_confirm_0".equals(tag)) {
          return new PhoneRecoveryConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_recovery_confirm is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_phone_recovery_email_0".equals(tag)) {
          return new RecoveryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_recovery_email is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_phone_recovery_verify_0".equals(tag)) {
          return new PhoneRecoveryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_recovery_verify is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_prescription_0".equals(tag)) {
          return new TreatmentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_prime_banner_0".equals(tag)) {
          return new PrimeBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_banner is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_prime_profile_0".equals(tag)) {
          return new PrimeSubscriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_profile is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_prime_promotional_0".equals(tag)) {
          return new PrimePromotionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_promotional is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_prime_success_0".equals(tag)) {
          return new PrimeSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_success is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new ProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_queue_0".equals(tag)) {
          return new AssistWaitingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_rate_0".equals(tag)) {
          return new RateFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_ready_0".equals(tag)) {
          return new AssistStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ready is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_recommendation_detail_0".equals(tag)) {
          return new RecommendationShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendation_detail is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_recommendation_list_0".equals(tag)) {
          return new RecommendationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendation_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new PatientSignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      // Internal id 50 is the last one this method covers, because (50 - 1) / 50 = 0. Id 51
      // already maps to bucket 1 and is handled by internalGetViewDataBinding1.
      case  50: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new ServiceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50. Each id in that range has a case that
    // either returns or throws. Through getDataBinder this happens only if layoutIdMap holds an id
    // in this range that has no case.
    return null;
  }

  /**
   * Handles internal ids 51 to 61 in the same way as internalGetViewDataBinding0. getDataBinder
   * sends an id here when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first id of the second block: (51 - 1) / 50 = 1.
      case  51: {
        if ("layout/medication_amount_list_item_0".equals(tag)) {
          return new MedicationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for medication_amount_list_item is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/medication_checkout_list_item_0".equals(tag)) {
          return new MedicationOrderItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for medication_checkout_list_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/medication_provider_list_item_0".equals(tag)) {
          return new MedicationProviderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for medication_provider_list_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new PrescriptionOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/order_medication_list_item_0".equals(tag)) {
          return new MedicationOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_medication_list_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/partners_list_item_0".equals(tag)) {
          return new PartnerItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for partners_list_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/payment_method_list_item_0".equals(tag)) {
          return new PaymentMethodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_list_item is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/prime_product_list_item_0".equals(tag)) {
          return new PrimeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prime_product_list_item is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/recommendation_item_0".equals(tag)) {
          return new RecommendationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_item is invalid. Received: " + tag);
      }
      // This is the highest case. It must stay in step with the last put in the static block.
      // Otherwise getDataBinder gets null for a layout it knows.
      case  61: {
        if ("layout/social_media_0".equals(tag)) {
          return new IconRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for social_media is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here, for example 62 if it were added to
    // layoutIdMap without a matching case.
    return null;
  }

  /**
   * This is the single-root path. It translates the layout id, requires a tag on the root view,
   * and hands off to the helper for the id's block. The result is null for a layout id absent from
   * layoutIdMap. It is a new binding when the tag matches. It is an exception when the tag is
   * missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key comes back as 0, so layouts this mapper does not know produce 0 instead of an
    // exception.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only known layouts go on to the tag checks. Unknown ones fall through to the final return
    // null, even if the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view is what each helper compares with "layout/<name>_0". It
      // ties the view to the layout it was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here with a RuntimeException, before either helper runs. The
        // helpers' IllegalArgumentException then covers only tags that are present but do not
        // match.
        throw new RuntimeException("view must have a tag");
      }
      // Groups internal ids into blocks of fifty. Ids 1 to 50 give 0 and ids 51 to 100 give 1. For
      // example, 26 gives 25 / 50 = 0, and 57 gives 56 / 50 = 1. Subtracting 1 first keeps id 50
      // in block 0 instead of block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 61 reach this case. No case exists for block 2 or higher, so any id above 100
        // would fall through to null.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. It is also reached for a known id whose block has no case
    // in the switch.
    return null;
  }

  /**
   * This is the multi-root path. Only the first view's tag is checked. For a known layout id with
   * a tagged first view, it returns null, just as it does for an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. This avoids an
    // ArrayIndexOutOfBoundsException, and it holds whatever the layout id is.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same 0-means-unknown rule as the single-view getDataBinder. The tag check
    // below runs only for layouts listed in layoutIdMap.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is looked at. A null tag on any later view in the array is not
      // detected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag still fails loudly here, with the same
        // message as the single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the checks above ends here. No binding object is built on the
    // multi-root path.
    return null;
  }

  // Lookup by tag is not supported by this mapper.
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag string, even one such as "layout/fragment_chat_0" that getDataBinder
    // accepts.
    return 0;
  }

  // Lookup of binding ids is not supported by this mapper.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id that is passed in.
    return null;
  }

  /**
   * Returns the other mappers that are consulted together with this one. This one only resolves
   * the 61 layouts in layoutIdMap.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on every call. Nothing is cached in a
    // field here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is a fresh ArrayList on each call, so a caller that adds to it does not change what
    // later calls return.
    return result;
  }
}
