/*
 * Maps Android layout resource ids and layout tag strings to the binding classes of the app's 41
 * data-bound layouts, through the overridden DataBinderMapper methods that the data binding
 * runtime calls. A static table turns each R.layout id into a small internal number from 1 to 41.
 * getDataBinder switches on that number, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * from such a tag string back to the R.layout id, using a second table kept in a nested holder
 * class. convertBrIdToString names the two bindable ids, and collectDependencies returns one
 * library mapper alongside this one; every table is filled once in a static initializer and only
 * read afterwards.
 */
package com.teldevio.jewelezon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.databinding.ActivityBackPressBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityBaseBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityDiscoverCommentListBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityDiscoverCompaniesBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityDiscoverCompanyListBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityDiscoverGroupBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityDiscoverListBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityHomeBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityOnBoardingBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityOnBoardingInternational2BindingImpl;
import com.teldevio.jewelezon.databinding.ActivityOnBoardingInternationalBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityReviewsListBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchBaseBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchProductBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchProductDetailBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchStockBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchStockDiamondBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchStockGemstonesBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchStockLooseDiamondBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchStockPolkiBindingImpl;
import com.teldevio.jewelezon.databinding.ActivitySearchStockSilverBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityUploadStock2BindingImpl;
import com.teldevio.jewelezon.databinding.ActivityUploadStockBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityUploadStockDiamondBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityUploadStockGemstonesBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityUploadStockLooseDiamondBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityUploadStockPolkiBindingImpl;
import com.teldevio.jewelezon.databinding.ActivityUploadStockSilverBindingImpl;
import com.teldevio.jewelezon.databinding.AppBarBasBindingImpl;
import com.teldevio.jewelezon.databinding.ContentBaseBindingImpl;
import com.teldevio.jewelezon.databinding.DetailsListItemBindingImpl;
import com.teldevio.jewelezon.databinding.DiscoverCommentsListItemBindingImpl;
import com.teldevio.jewelezon.databinding.DiscoverGroupListItemBindingImpl;
import com.teldevio.jewelezon.databinding.DiscoverListItemBindingImpl;
import com.teldevio.jewelezon.databinding.HomePageListBindingImpl;
import com.teldevio.jewelezon.databinding.NavigationListBindingImpl;
import com.teldevio.jewelezon.databinding.ProductImageListRowBindingImpl;
import com.teldevio.jewelezon.databinding.ProfileProductListRowBindingImpl;
import com.teldevio.jewelezon.databinding.RecentSearchListItemBindingImpl;
import com.teldevio.jewelezon.databinding.SearchBottomSheetBindingImpl;
import com.teldevio.jewelezon.databinding.SearchListRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only static tables, so any number of instances give
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of these layouts". Each number must be unique and
   * must match exactly one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYBACKPRESS = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYDISCOVERCOMMENTLIST = 3;

  private static final int LAYOUT_ACTIVITYDISCOVERCOMPANIES = 4;

  private static final int LAYOUT_ACTIVITYDISCOVERCOMPANYLIST = 5;

  private static final int LAYOUT_ACTIVITYDISCOVERGROUP = 6;

  private static final int LAYOUT_ACTIVITYDISCOVERLIST = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  /**
   * The international on-boarding layouts get separate numbers, 10 and 11, and their tags differ
   * only by the digit 2 before the _0 suffix; the exact equals check in each case keeps them
   * apart.
   */
  private static final int LAYOUT_ACTIVITYONBOARDINGINTERNATIONAL = 10;

  private static final int LAYOUT_ACTIVITYONBOARDINGINTERNATIONAL2 = 11;

  private static final int LAYOUT_ACTIVITYREVIEWSLIST = 12;

  private static final int LAYOUT_ACTIVITYSEARCHBASE = 13;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 14;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSEARCHSTOCK = 16;

  private static final int LAYOUT_ACTIVITYSEARCHSTOCKDIAMOND = 17;

  private static final int LAYOUT_ACTIVITYSEARCHSTOCKGEMSTONES = 18;

  private static final int LAYOUT_ACTIVITYSEARCHSTOCKLOOSEDIAMOND = 19;

  private static final int LAYOUT_ACTIVITYSEARCHSTOCKPOLKI = 20;

  private static final int LAYOUT_ACTIVITYSEARCHSTOCKSILVER = 21;

  /**
   * activity_upload_stock (22) and activity_upload_stock2 (23) are distinct layouts, each with its
   * own tag, case and binding class.
   */
  private static final int LAYOUT_ACTIVITYUPLOADSTOCK = 22;

  private static final int LAYOUT_ACTIVITYUPLOADSTOCK2 = 23;

  private static final int LAYOUT_ACTIVITYUPLOADSTOCKDIAMOND = 24;

  private static final int LAYOUT_ACTIVITYUPLOADSTOCKGEMSTONES = 25;

  private static final int LAYOUT_ACTIVITYUPLOADSTOCKLOOSEDIAMOND = 26;

  private static final int LAYOUT_ACTIVITYUPLOADSTOCKPOLKI = 27;

  private static final int LAYOUT_ACTIVITYUPLOADSTOCKSILVER = 28;

  /**
   * Numbers 29 to 41 cover layouts whose file names lack the activity_ prefix; they go through the
   * same lookup, tag check and construction as the activity layouts.
   */
  private static final int LAYOUT_APPBARBAS = 29;

  private static final int LAYOUT_CONTENTBASE = 30;

  private static final int LAYOUT_DETAILSLISTITEM = 31;

  private static final int LAYOUT_DISCOVERCOMMENTSLISTITEM = 32;

  private static final int LAYOUT_DISCOVERGROUPLISTITEM = 33;

  private static final int LAYOUT_DISCOVERLISTITEM = 34;

  private static final int LAYOUT_HOMEPAGELIST = 35;

  private static final int LAYOUT_NAVIGATIONLIST = 36;

  private static final int LAYOUT_PRODUCTIMAGELISTROW = 37;

  private static final int LAYOUT_PROFILEPRODUCTLISTROW = 38;

  private static final int LAYOUT_RECENTSEARCHLISTITEM = 39;

  private static final int LAYOUT_SEARCHBOTTOMSHEET = 40;

  /**
   * 41 is the highest number, which matches the initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_SEARCHLISTROW = 41;

  /**
   * Keyed by the app's R.layout resource id and valued by the internal number above; only this
   * class reads it. A capacity of 41 holds every entry without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // An R.layout id missing from these puts makes getDataBinder return null for that layout even
    // though a switch case exists for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_back_press, LAYOUT_ACTIVITYBACKPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_discover_comment_list, LAYOUT_ACTIVITYDISCOVERCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_discover_companies, LAYOUT_ACTIVITYDISCOVERCOMPANIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_discover_company_list, LAYOUT_ACTIVITYDISCOVERCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_discover_group, LAYOUT_ACTIVITYDISCOVERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_discover_list, LAYOUT_ACTIVITYDISCOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_on_boarding_international, LAYOUT_ACTIVITYONBOARDINGINTERNATIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_on_boarding_international2, LAYOUT_ACTIVITYONBOARDINGINTERNATIONAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_reviews_list, LAYOUT_ACTIVITYREVIEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_base, LAYOUT_ACTIVITYSEARCHBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_product_detail, LAYOUT_ACTIVITYSEARCHPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_stock, LAYOUT_ACTIVITYSEARCHSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_stock_diamond, LAYOUT_ACTIVITYSEARCHSTOCKDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_stock_gemstones, LAYOUT_ACTIVITYSEARCHSTOCKGEMSTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_stock_loose_diamond, LAYOUT_ACTIVITYSEARCHSTOCKLOOSEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_stock_polki, LAYOUT_ACTIVITYSEARCHSTOCKPOLKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_search_stock_silver, LAYOUT_ACTIVITYSEARCHSTOCKSILVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_upload_stock, LAYOUT_ACTIVITYUPLOADSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_upload_stock2, LAYOUT_ACTIVITYUPLOADSTOCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_upload_stock_diamond, LAYOUT_ACTIVITYUPLOADSTOCKDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_upload_stock_gemstones, LAYOUT_ACTIVITYUPLOADSTOCKGEMSTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_upload_stock_loose_diamond, LAYOUT_ACTIVITYUPLOADSTOCKLOOSEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_upload_stock_polki, LAYOUT_ACTIVITYUPLOADSTOCKPOLKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.activity_upload_stock_silver, LAYOUT_ACTIVITYUPLOADSTOCKSILVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.app_bar_bas, LAYOUT_APPBARBAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.content_base, LAYOUT_CONTENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.details_list_item, LAYOUT_DETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.discover_comments_list_item, LAYOUT_DISCOVERCOMMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.discover_group_list_item, LAYOUT_DISCOVERGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.discover_list_item, LAYOUT_DISCOVERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.home_page_list, LAYOUT_HOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.navigation_list, LAYOUT_NAVIGATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.product_image_list_row, LAYOUT_PRODUCTIMAGELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.profile_product_list_row, LAYOUT_PROFILEPRODUCTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.recent_search_list_item, LAYOUT_RECENTSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.search_bottom_sheet, LAYOUT_SEARCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.teldevio.jewelezon.R.layout.search_list_row, LAYOUT_SEARCHLISTROW);
  }

  /**
   * Builds the binding for one inflated root view. Example: R.layout.activity_home gives 8 from
   * the table, case LAYOUT_ACTIVITYHOME expects the tag "layout/activity_home_0", and a view
   * carrying that tag yields a new ActivityHomeBindingImpl. An id absent from the table returns
   * null without touching the view. A known layout whose view has no tag throws RuntimeException,
   * and one carrying any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result is a known layout, since the internal numbers run from 1 to 41.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts outside the table are
      // never inspected and never cause an exception.
      final Object tag = view.getTag();
      // A known layout must arrive with its root view tagged; a missing tag is reported before any
      // case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and then either returns or throws, so no
      // case falls through into the next, and for numbers 1 to 41 control never leaves the switch
      // normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKPRESS: {
          // equals is called on the string literal, so the tag may be any Object; a non-String tag
          // simply fails the comparison and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/activity_back_press_0".equals(tag)) {
            return new ActivityBackPressBindingImpl(component, view);
          }
          // The message names the expected layout and shows the received tag. For example, a view
          // tagged "layout/activity_base_0" passed with R.layout.activity_back_press fails here.
          throw new IllegalArgumentException("The tag for activity_back_press is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERCOMMENTLIST: {
          if ("layout/activity_discover_comment_list_0".equals(tag)) {
            return new ActivityDiscoverCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_comment_list is invalid. Received: " + tag);
        }
        // activity_discover_companies and activity_discover_company_list share a long prefix;
        // since the test is whole-string equality, neither tag is accepted by the other's case.
        case  LAYOUT_ACTIVITYDISCOVERCOMPANIES: {
          if ("layout/activity_discover_companies_0".equals(tag)) {
            return new ActivityDiscoverCompaniesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_companies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERCOMPANYLIST: {
          if ("layout/activity_discover_company_list_0".equals(tag)) {
            return new ActivityDiscoverCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERGROUP: {
          if ("layout/activity_discover_group_0".equals(tag)) {
            return new ActivityDiscoverGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERLIST: {
          if ("layout/activity_discover_list_0".equals(tag)) {
            return new ActivityDiscoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_list is invalid. Received: " + tag);
        }
        // Example for a wrong pairing: R.layout.activity_home with a view tagged
        // "layout/home_page_list_0" lands here, fails the comparison and throws, though that tag
        // is valid for case 35.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGINTERNATIONAL: {
          if ("layout/activity_on_boarding_international_0".equals(tag)) {
            return new ActivityOnBoardingInternationalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_international is invalid. Received: " + tag);
        }
        // The expected tag keeps the digit before the _0 suffix, so
        // "layout/activity_on_boarding_international_0" is rejected here and accepted only by case
        // 10.
        case  LAYOUT_ACTIVITYONBOARDINGINTERNATIONAL2: {
          if ("layout/activity_on_boarding_international2_0".equals(tag)) {
            return new ActivityOnBoardingInternational2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_international2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWSLIST: {
          if ("layout/activity_reviews_list_0".equals(tag)) {
            return new ActivityReviewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reviews_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBASE: {
          if ("layout/activity_search_base_0".equals(tag)) {
            return new ActivitySearchBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new ActivitySearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCTDETAIL: {
          if ("layout/activity_search_product_detail_0".equals(tag)) {
            return new ActivitySearchProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product_detail is invalid. Received: " + tag);
        }
        // "layout/activity_search_stock_0" is a prefix of none of the diamond, gemstones, loose
        // diamond, polki or silver tags, and equality rules out partial matches in either
        // direction.
        case  LAYOUT_ACTIVITYSEARCHSTOCK: {
          if ("layout/activity_search_stock_0".equals(tag)) {
            return new ActivitySearchStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_stock is invalid. Received: " + tag);
        }
        // The diamond and loose diamond search layouts (17 and 19) need different tags; a loose
        // diamond tag arriving with the diamond layout id throws here.
        case  LAYOUT_ACTIVITYSEARCHSTOCKDIAMOND: {
          if ("layout/activity_search_stock_diamond_0".equals(tag)) {
            return new ActivitySearchStockDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_stock_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTOCKGEMSTONES: {
          if ("layout/activity_search_stock_gemstones_0".equals(tag)) {
            return new ActivitySearchStockGemstonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_stock_gemstones is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTOCKLOOSEDIAMOND: {
          if ("layout/activity_search_stock_loose_diamond_0".equals(tag)) {
            return new ActivitySearchStockLooseDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_stock_loose_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTOCKPOLKI: {
          if ("layout/activity_search_stock_polki_0".equals(tag)) {
            return new ActivitySearchStockPolkiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_stock_polki is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTOCKSILVER: {
          if ("layout/activity_search_stock_silver_0".equals(tag)) {
            return new ActivitySearchStockSilverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_stock_silver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTOCK: {
          if ("layout/activity_upload_stock_0".equals(tag)) {
            return new ActivityUploadStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_stock is invalid. Received: " + tag);
        }
        // Same layout family as case 22, but only the tag ending in "stock2_0" passes; the plain
        // upload stock tag throws.
        case  LAYOUT_ACTIVITYUPLOADSTOCK2: {
          if ("layout/activity_upload_stock2_0".equals(tag)) {
            return new ActivityUploadStock2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_stock2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTOCKDIAMOND: {
          if ("layout/activity_upload_stock_diamond_0".equals(tag)) {
            return new ActivityUploadStockDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_stock_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTOCKGEMSTONES: {
          if ("layout/activity_upload_stock_gemstones_0".equals(tag)) {
            return new ActivityUploadStockGemstonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_stock_gemstones is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTOCKLOOSEDIAMOND: {
          if ("layout/activity_upload_stock_loose_diamond_0".equals(tag)) {
            return new ActivityUploadStockLooseDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_stock_loose_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTOCKPOLKI: {
          if ("layout/activity_upload_stock_polki_0".equals(tag)) {
            return new ActivityUploadStockPolkiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_stock_polki is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTOCKSILVER: {
          if ("layout/activity_upload_stock_silver_0".equals(tag)) {
            return new ActivityUploadStockSilverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_stock_silver is invalid. Received: " + tag);
        }
        // The tag uses the layout's own file name, app_bar_bas, exactly as written; any other
        // spelling fails the equals check.
        case  LAYOUT_APPBARBAS: {
          if ("layout/app_bar_bas_0".equals(tag)) {
            return new AppBarBasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_bas is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBASE: {
          if ("layout/content_base_0".equals(tag)) {
            return new ContentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSLISTITEM: {
          if ("layout/details_list_item_0".equals(tag)) {
            return new DetailsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_list_item is invalid. Received: " + tag);
        }
        // discover_comments_list_item (plural, list item) and activity_discover_comment_list
        // (singular, activity) are separate layouts with separate numbers 32 and 3, and their tags
        // are not interchangeable.
        case  LAYOUT_DISCOVERCOMMENTSLISTITEM: {
          if ("layout/discover_comments_list_item_0".equals(tag)) {
            return new DiscoverCommentsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_comments_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERGROUPLISTITEM: {
          if ("layout/discover_group_list_item_0".equals(tag)) {
            return new DiscoverGroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_group_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERLISTITEM: {
          if ("layout/discover_list_item_0".equals(tag)) {
            return new DiscoverListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGELIST: {
          if ("layout/home_page_list_0".equals(tag)) {
            return new HomePageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONLIST: {
          if ("layout/navigation_list_0".equals(tag)) {
            return new NavigationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTIMAGELISTROW: {
          if ("layout/product_image_list_row_0".equals(tag)) {
            return new ProductImageListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_image_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPRODUCTLISTROW: {
          if ("layout/profile_product_list_row_0".equals(tag)) {
            return new ProfileProductListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_product_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSEARCHLISTITEM: {
          if ("layout/recent_search_list_item_0".equals(tag)) {
            return new RecentSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_list_item is invalid. Received: " + tag);
        }
        // Like every case, this requires the trailing "_0" in the tag;
        // "layout/search_bottom_sheet" alone throws.
        case  LAYOUT_SEARCHBOTTOMSHEET: {
          if ("layout/search_bottom_sheet_0".equals(tag)) {
            return new SearchBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case; number 41 matches the last constant and the last put in the static block.
        case  LAYOUT_SEARCHLISTROW: {
          if ("layout/search_list_row_0".equals(tag)) {
            return new SearchListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in the table, because each case above either returns or
    // throws.
    return null;
  }

  /**
   * Handles a binding whose root is several views. A null or empty array returns null at once. For
   * a known layout it checks that the first view carries a tag and throws if not; every other
   * path, including a tagged first view, ends in null, as this method constructs no binding for
   * any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so 0 again marks an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id. Example: "layout/search_list_row_0" returns
   * R.layout.search_list_row, which getDataBinder then maps to 41. A null or unrecognised tag
   * returns 0, the value Android uses for "no resource".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag returns 0 directly, rather than being
    // passed to the HashMap as a key.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block, so the
    // HashMap is filled once, on the first lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id: 0 gives "_all" and 1 gives "viewModel". Any other
   * id returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout table, InnerBrLookup is initialized on this first read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that are consulted along with this one; here it is only the base
   * adapters mapper from the data binding library, with a new instance created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table; its static block runs on first use, here the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 stands for all properties at once in data binding.
      sKeys.put(0, "_all");
      // The only named property in this table; ids other than 0 and 1 have no name here.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse direction of the tag check in getDataBinder: its keys are the same 41 tag strings, and
   * its values are R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP then maps to internal numbers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 41 gets a 64-slot table and a resize threshold of 48 at the
     * default load factor, so the 41 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must equal, character for character, the string checked in the matching switch
      // case; otherwise a tag that getLayoutId accepts would be rejected by getDataBinder.
      sKeys.put("layout/activity_back_press_0", com.teldevio.jewelezon.R.layout.activity_back_press);
      sKeys.put("layout/activity_base_0", com.teldevio.jewelezon.R.layout.activity_base);
      sKeys.put("layout/activity_discover_comment_list_0", com.teldevio.jewelezon.R.layout.activity_discover_comment_list);
      sKeys.put("layout/activity_discover_companies_0", com.teldevio.jewelezon.R.layout.activity_discover_companies);
      sKeys.put("layout/activity_discover_company_list_0", com.teldevio.jewelezon.R.layout.activity_discover_company_list);
      sKeys.put("layout/activity_discover_group_0", com.teldevio.jewelezon.R.layout.activity_discover_group);
      sKeys.put("layout/activity_discover_list_0", com.teldevio.jewelezon.R.layout.activity_discover_list);
      sKeys.put("layout/activity_home_0", com.teldevio.jewelezon.R.layout.activity_home);
      sKeys.put("layout/activity_on_boarding_0", com.teldevio.jewelezon.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_on_boarding_international_0", com.teldevio.jewelezon.R.layout.activity_on_boarding_international);
      // The digit 2 sits before the _0 suffix, so this key cannot collide with the
      // activity_on_boarding_international key above it.
      sKeys.put("layout/activity_on_boarding_international2_0", com.teldevio.jewelezon.R.layout.activity_on_boarding_international2);
      sKeys.put("layout/activity_reviews_list_0", com.teldevio.jewelezon.R.layout.activity_reviews_list);
      sKeys.put("layout/activity_search_base_0", com.teldevio.jewelezon.R.layout.activity_search_base);
      sKeys.put("layout/activity_search_product_0", com.teldevio.jewelezon.R.layout.activity_search_product);
      sKeys.put("layout/activity_search_product_detail_0", com.teldevio.jewelezon.R.layout.activity_search_product_detail);
      sKeys.put("layout/activity_search_stock_0", com.teldevio.jewelezon.R.layout.activity_search_stock);
      sKeys.put("layout/activity_search_stock_diamond_0", com.teldevio.jewelezon.R.layout.activity_search_stock_diamond);
      sKeys.put("layout/activity_search_stock_gemstones_0", com.teldevio.jewelezon.R.layout.activity_search_stock_gemstones);
      sKeys.put("layout/activity_search_stock_loose_diamond_0", com.teldevio.jewelezon.R.layout.activity_search_stock_loose_diamond);
      sKeys.put("layout/activity_search_stock_polki_0", com.teldevio.jewelezon.R.layout.activity_search_stock_polki);
      sKeys.put("layout/activity_search_stock_silver_0", com.teldevio.jewelezon.R.layout.activity_search_stock_silver);
      sKeys.put("layout/activity_upload_stock_0", com.teldevio.jewelezon.R.layout.activity_upload_stock);
      // As with the on-boarding pair, the 2 before _0 keeps this key distinct from
      // "layout/activity_upload_stock_0".
      sKeys.put("layout/activity_upload_stock2_0", com.teldevio.jewelezon.R.layout.activity_upload_stock2);
      sKeys.put("layout/activity_upload_stock_diamond_0", com.teldevio.jewelezon.R.layout.activity_upload_stock_diamond);
      sKeys.put("layout/activity_upload_stock_gemstones_0", com.teldevio.jewelezon.R.layout.activity_upload_stock_gemstones);
      sKeys.put("layout/activity_upload_stock_loose_diamond_0", com.teldevio.jewelezon.R.layout.activity_upload_stock_loose_diamond);
      sKeys.put("layout/activity_upload_stock_polki_0", com.teldevio.jewelezon.R.layout.activity_upload_stock_polki);
      sKeys.put("layout/activity_upload_stock_silver_0", com.teldevio.jewelezon.R.layout.activity_upload_stock_silver);
      sKeys.put("layout/app_bar_bas_0", com.teldevio.jewelezon.R.layout.app_bar_bas);
      sKeys.put("layout/content_base_0", com.teldevio.jewelezon.R.layout.content_base);
      sKeys.put("layout/details_list_item_0", com.teldevio.jewelezon.R.layout.details_list_item);
      // Plural "comments" here versus singular "comment" in the activity_discover_comment_list
      // key; each string maps to its own resource id.
      sKeys.put("layout/discover_comments_list_item_0", com.teldevio.jewelezon.R.layout.discover_comments_list_item);
      sKeys.put("layout/discover_group_list_item_0", com.teldevio.jewelezon.R.layout.discover_group_list_item);
      sKeys.put("layout/discover_list_item_0", com.teldevio.jewelezon.R.layout.discover_list_item);
      sKeys.put("layout/home_page_list_0", com.teldevio.jewelezon.R.layout.home_page_list);
      sKeys.put("layout/navigation_list_0", com.teldevio.jewelezon.R.layout.navigation_list);
      sKeys.put("layout/product_image_list_row_0", com.teldevio.jewelezon.R.layout.product_image_list_row);
      sKeys.put("layout/profile_product_list_row_0", com.teldevio.jewelezon.R.layout.profile_product_list_row);
      sKeys.put("layout/recent_search_list_item_0", com.teldevio.jewelezon.R.layout.recent_search_list_item);
      sKeys.put("layout/search_bottom_sheet_0", com.teldevio.jewelezon.R.layout.search_bottom_sheet);
      // Last of 41 entries. A new layout needs a line here as well as a constant, a put into
      // INTERNAL_LAYOUT_ID_LOOKUP and a switch case, or the two lookup directions will disagree.
      sKeys.put("layout/search_list_row_0", com.teldevio.jewelezon.R.layout.search_list_row);
    }
  }
}
