/*
 * Maps this app's layout resources to their data-binding classes for the androidx data binding
 * library. A static table turns each layout resource ID into a local ID from 1 to 43. The two
 * getDataBinder overloads switch on that local ID, check the root view's tag string and construct
 * the matching binding class; a layout not in the table yields null. getLayoutId works in the
 * other direction, from a tag string back to a resource ID through InnerLayoutIdLookup, and
 * convertBrIdToString turns bindable-property IDs into names through InnerBrLookup.
 * collectDependencies returns mapper instances for the library modules the app depends on, so the
 * data binding library can consult them beside this one.
 */
package com.cydeno.worddocumentmobileediting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.worddocumentmobileediting.databinding.ActivityLoginBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.BannerItemBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.BaseFragmentListBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.DeleteDialogLayoutBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.DialogPermanentDeleteBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.DialogRestoreBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.DialogVipBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.DocumentDialogAddBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.EmptyLayoutBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentCheckFileBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentCropImageBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentDocumentBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentExtractionBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentGuideBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentHomePageBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentMemberBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentMineBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentPreviewBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentQQCourseBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentRecycleBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentSearchBoxBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentTabHomeBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentTemplateBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentTemplateClassBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentTemplateTypeListBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentWechatCourseBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.FragmentWordsListBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.GuidePage1BindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ItemDeleteDocumentBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ItemDocumentBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ItemGoodBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ItemImageBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ItemTemplateBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ItemWordslistBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ItemWordtemplateBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.MemberItemBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.MineItemBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.PopupLayoutScreenBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.RenameDialogLayoutBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.SearchEmptyBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.ShareDialogLayoutBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.TemplatePreviewNonmemberBindingImpl;
import com.cydeno.worddocumentmobileediting.databinding.TemplatePreviewVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract for this module. One instance answers for 43
 * layouts and 28 bindable property names, all held in static tables that every instance shares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local IDs run from 1 to 43 in alphabetical order of layout file name. None is 0, because
   * SparseIntArray.get returns 0 for an absent key, so 0 is kept to mean "not a layout of this
   * module".
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 1;

  public static final int LAYOUT_BANNERITEM = 2;

  public static final int LAYOUT_BASEFRAGMENTLIST = 3;

  public static final int LAYOUT_DELETEDIALOGLAYOUT = 4;

  public static final int LAYOUT_DIALOGPERMANENTDELETE = 5;

  public static final int LAYOUT_DIALOGRESTORE = 6;

  public static final int LAYOUT_DIALOGVIP = 7;

  public static final int LAYOUT_DOCUMENTDIALOGADD = 8;

  public static final int LAYOUT_EMPTYLAYOUT = 9;

  public static final int LAYOUT_FRAGMENTCHECKFILE = 10;

  public static final int LAYOUT_FRAGMENTCROPIMAGE = 11;

  public static final int LAYOUT_FRAGMENTDOCUMENT = 12;

  public static final int LAYOUT_FRAGMENTEXTRACTION = 13;

  public static final int LAYOUT_FRAGMENTGUIDE = 14;

  public static final int LAYOUT_FRAGMENTHOMEPAGE = 15;

  public static final int LAYOUT_FRAGMENTMEMBER = 16;

  public static final int LAYOUT_FRAGMENTMINE = 17;

  public static final int LAYOUT_FRAGMENTPREVIEW = 18;

  public static final int LAYOUT_FRAGMENTQQCOURSE = 19;

  public static final int LAYOUT_FRAGMENTRECYCLE = 20;

  public static final int LAYOUT_FRAGMENTSEARCHBOX = 21;

  public static final int LAYOUT_FRAGMENTTABHOME = 22;

  public static final int LAYOUT_FRAGMENTTEMPLATE = 23;

  public static final int LAYOUT_FRAGMENTTEMPLATECLASS = 24;

  public static final int LAYOUT_FRAGMENTTEMPLATETYPELIST = 25;

  public static final int LAYOUT_FRAGMENTWECHATCOURSE = 26;

  public static final int LAYOUT_FRAGMENTWORDSLIST = 27;

  public static final int LAYOUT_GUIDEPAGE1 = 28;

  public static final int LAYOUT_ITEMDELETEDOCUMENT = 29;

  public static final int LAYOUT_ITEMDOCUMENT = 30;

  public static final int LAYOUT_ITEMGOOD = 31;

  public static final int LAYOUT_ITEMIMAGE = 32;

  public static final int LAYOUT_ITEMTEMPLATE = 33;

  public static final int LAYOUT_ITEMWORDSLIST = 34;

  public static final int LAYOUT_ITEMWORDTEMPLATE = 35;

  /**
   * MEMBERITEM and MINEITEM, the next constant, are the only local IDs the View-array
   * getDataBinder overload accepts; their binding constructors take an array of views.
   */
  public static final int LAYOUT_MEMBERITEM = 36;

  public static final int LAYOUT_MINEITEM = 37;

  public static final int LAYOUT_POPUPLAYOUTSCREEN = 38;

  public static final int LAYOUT_RENAMEDIALOGLAYOUT = 39;

  public static final int LAYOUT_SEARCHEMPTY = 40;

  public static final int LAYOUT_SHAREDIALOGLAYOUT = 41;

  public static final int LAYOUT_TEMPLATEPREVIEWNONMEMBER = 42;

  /**
   * This is the highest local ID, and it equals both the number of layouts and the initial
   * capacity given to both layout tables. A new layout needs a constant after this one, a row in
   * each table and a case in getDataBinder, or it resolves to null.
   */
  public static final int LAYOUT_TEMPLATEPREVIEWVIP = 43;

  /**
   * Keyed by R.layout resource ID and valued by local ID. SparseIntArray keeps int keys unboxed,
   * and its 0 result for a missing key is the signal both getDataBinder overloads test for.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each row pairs a resource ID with its local constant. If a row were missing, getDataBinder
    // would return null for that layout even though its switch still has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog_layout, LAYOUT_DELETEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permanent_delete, LAYOUT_DIALOGPERMANENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore, LAYOUT_DIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_dialog_add, LAYOUT_DOCUMENTDIALOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_file, LAYOUT_FRAGMENTCHECKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extraction, LAYOUT_FRAGMENTEXTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_q_q_course, LAYOUT_FRAGMENTQQCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_box, LAYOUT_FRAGMENTSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_class,
        LAYOUT_FRAGMENTTEMPLATECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_type_list,
        LAYOUT_FRAGMENTTEMPLATETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_course, LAYOUT_FRAGMENTWECHATCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_words_list, LAYOUT_FRAGMENTWORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page1, LAYOUT_GUIDEPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_document, LAYOUT_ITEMDELETEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordslist, LAYOUT_ITEMWORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordtemplate, LAYOUT_ITEMWORDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout_screen, LAYOUT_POPUPLAYOUTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rename_dialog_layout, LAYOUT_RENAMEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty, LAYOUT_SEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog_layout, LAYOUT_SHAREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_preview_nonmember, LAYOUT_TEMPLATEPREVIEWNONMEMBER);
    // SparseIntArray.put replaces the value for a key that is already present, so two rows with
    // the same resource ID would keep only the later local ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_preview_vip, LAYOUT_TEMPLATEPREVIEWVIP);
  }

  /**
   * Builds a new list on each call, holding one new mapper per dependency module: the androidx
   * base-adapters mapper first, then eleven library mappers, twelve in all. Layout and property
   * IDs that this class does not know can be resolved by those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of mappers added below, so the list does not
    // need to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // This mapper comes from the androidx data binding library itself. The remaining entries come
    // from the app's library modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.share.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    // The caller gets a fresh list of fresh instances on every call, so changes to one returned
    // list do not affect later calls.
    return result;
  }

  /**
   * Resolves a single inflated root view to its binding. The resource ID becomes a local ID; an
   * unknown ID gives null, and a known one requires a non-null tag equal to that layout's tag
   * string, or an exception is thrown. Example: layoutId R.layout.dialog_vip looks up local ID 7,
   * so a view tagged "layout/dialog_vip_0" returns a new DialogVipBindingImpl. The same view
   * passed with R.layout.item_good (local ID 31) throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID from another module, or from a layout that has no binding, is not in the table
    // and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local IDs start at 1, so this test splits this module's layouts from every other ID;
    // anything else skips the switch and reaches the final null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. Each case below accepts exactly one tag value,
      // the layout path followed by "_0".
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException before any per-layout check runs,
      // so callers can tell "no tag at all" apart from "tag of the wrong layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct the binding on a match, and
      // otherwise throw IllegalArgumentException naming the layout and the received tag. No case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the string literal, so the comparison returns false rather than
          // throwing when the tag is some other kind of object.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // Reached when the root carries a tag that belongs to a different layout than layoutId
          // names. The message includes the received tag, so the mismatch is visible in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOGLAYOUT: {
          if ("layout/delete_dialog_layout_0".equals(tag)) {
            return new DeleteDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMANENTDELETE: {
          if ("layout/dialog_permanent_delete_0".equals(tag)) {
            return new DialogPermanentDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permanent_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTORE: {
          if ("layout/dialog_restore_0".equals(tag)) {
            return new DialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTDIALOGADD: {
          if ("layout/document_dialog_add_0".equals(tag)) {
            return new DocumentDialogAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_dialog_add is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKFILE: {
          if ("layout/fragment_check_file_0".equals(tag)) {
            return new FragmentCheckFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            return new FragmentCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRACTION: {
          if ("layout/fragment_extraction_0".equals(tag)) {
            return new FragmentExtractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extraction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQQCOURSE: {
          if ("layout/fragment_q_q_course_0".equals(tag)) {
            return new FragmentQQCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_q_q_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLE: {
          if ("layout/fragment_recycle_0".equals(tag)) {
            return new FragmentRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBOX: {
          if ("layout/fragment_search_box_0".equals(tag)) {
            return new FragmentSearchBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATECLASS: {
          if ("layout/fragment_template_class_0".equals(tag)) {
            return new FragmentTemplateClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATETYPELIST: {
          if ("layout/fragment_template_type_list_0".equals(tag)) {
            return new FragmentTemplateTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECHATCOURSE: {
          if ("layout/fragment_wechat_course_0".equals(tag)) {
            return new FragmentWechatCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wechat_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDSLIST: {
          if ("layout/fragment_words_list_0".equals(tag)) {
            return new FragmentWordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEPAGE1: {
          if ("layout/guide_page1_0".equals(tag)) {
            return new GuidePage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELETEDOCUMENT: {
          if ("layout/item_delete_document_0".equals(tag)) {
            return new ItemDeleteDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delete_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSLIST: {
          if ("layout/item_wordslist_0".equals(tag)) {
            return new ItemWordslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wordslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDTEMPLATE: {
          if ("layout/item_wordtemplate_0".equals(tag)) {
            return new ItemWordtemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wordtemplate is invalid. Received: " + tag);
        }
        // The member_item binding is built from an array of roots, so the single view is wrapped
        // in a one-element array. The View-array overload builds the same class when it is given
        // several roots.
        case  LAYOUT_MEMBERITEM: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        // Same wrapping as member_item: mine_item's binding constructor takes a View array, so one
        // root becomes a one-element array.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUTSCREEN: {
          if ("layout/popup_layout_screen_0".equals(tag)) {
            return new PopupLayoutScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RENAMEDIALOGLAYOUT: {
          if ("layout/rename_dialog_layout_0".equals(tag)) {
            return new RenameDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rename_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHEMPTY: {
          if ("layout/search_empty_0".equals(tag)) {
            return new SearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGLAYOUT: {
          if ("layout/share_dialog_layout_0".equals(tag)) {
            return new ShareDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEPREVIEWNONMEMBER: {
          if ("layout/template_preview_nonmember_0".equals(tag)) {
            return new TemplatePreviewNonmemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_preview_nonmember is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEPREVIEWVIP: {
          if ("layout/template_preview_vip_0".equals(tag)) {
            return new TemplatePreviewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_preview_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every value stored in
    // that table has a case above that either returns or throws, so a known ID never gets here.
    return null;
  }

  /**
   * Resolves a layout whose binding is built from several root views. Only member_item and
   * mine_item have cases here; every other known layout passes through the switch to null, as an
   * unknown one does. Example: views with the first tag "layout/mine_item_0" and layoutId
   * R.layout.mine_item give a MineItemBindingImpl built over the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; resource IDs outside this module give 0 and
    // fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views are passed to the constructor
      // without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first view throws before the
        // switch, even for a layout that has no View-array case.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERITEM: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource IDs and for the 41 known layouts that have no View-array case.
    return null;
  }

  /**
   * Reverses the tag check: it maps a root tag string to its R.layout ID, or to 0 when the tag is
   * null or not one of this module's tags. Example: "layout/item_good_0" returns
   * R.layout.item_good, while "layout/other_0" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same "not found" value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer, and unboxing null would throw. The null is therefore
    // turned into 0 before it is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property ID into its name through InnerBrLookup. An ID outside 0 to 27
   * returns null, because SparseArray.get yields null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the property names indexed by their numeric IDs. Entry 0 is "_all", and the other names
   * follow alphabetically from 1 to 27, for example 7 is "goodInfo" and 27 is "viewModel".
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 28 equals the number of entries, IDs 0 through 27, so the array is sized
     * once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // ID 0, "_all", stands for every bindable property at once rather than for one named field.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "content");
      sKeys.put(3, "descColor");
      sKeys.put(4, "detail");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "goodInfo");
      sKeys.put(8, "icon");
      sKeys.put(9, "img");
      sKeys.put(10, "imgRs");
      sKeys.put(11, "isGone");
      sKeys.put(12, "lineColor");
      sKeys.put(13, "loadMoreState");
      sKeys.put(14, "manage");
      sKeys.put(15, "onClickBack");
      sKeys.put(16, "onClickCancel");
      sKeys.put(17, "onClickClose");
      sKeys.put(18, "onClickConfirm");
      sKeys.put(19, "onClickJump");
      sKeys.put(20, "onItemClickListener");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "title");
      sKeys.put(24, "titleColor");
      sKeys.put(25, "titles");
      sKeys.put(26, "url");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * The inverse of the tag strings checked in getDataBinder: each key is the exact tag a bound
   * root carries, and each value is that layout's R.layout ID. getLayoutId is the only reader of
   * this map in this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integers, so a key that is not present reads as null rather than 0;
     * getLayoutId converts that null to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Keys must match the literals in getDataBinder character for character. A tag spelled one
      // way here and another way there would give a resource ID that getDataBinder then rejects
      // with IllegalArgumentException.
      sKeys.put("layout/activity_login_0", com.cydeno.worddocumentmobileediting.R.layout.activity_login);
      sKeys.put("layout/banner_item_0", com.cydeno.worddocumentmobileediting.R.layout.banner_item);
      sKeys.put("layout/base_fragment_list_0", com.cydeno.worddocumentmobileediting.R.layout.base_fragment_list);
      sKeys.put("layout/delete_dialog_layout_0", com.cydeno.worddocumentmobileediting.R.layout.delete_dialog_layout);
      sKeys.put("layout/dialog_permanent_delete_0", com.cydeno.worddocumentmobileediting.R.layout.dialog_permanent_delete);
      sKeys.put("layout/dialog_restore_0", com.cydeno.worddocumentmobileediting.R.layout.dialog_restore);
      sKeys.put("layout/dialog_vip_0", com.cydeno.worddocumentmobileediting.R.layout.dialog_vip);
      sKeys.put("layout/document_dialog_add_0", com.cydeno.worddocumentmobileediting.R.layout.document_dialog_add);
      sKeys.put("layout/empty_layout_0", com.cydeno.worddocumentmobileediting.R.layout.empty_layout);
      sKeys.put("layout/fragment_check_file_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_check_file);
      sKeys.put("layout/fragment_crop_image_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_document_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_document);
      sKeys.put("layout/fragment_extraction_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_extraction);
      sKeys.put("layout/fragment_guide_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_page_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_member_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_member);
      sKeys.put("layout/fragment_mine_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_mine);
      sKeys.put("layout/fragment_preview_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_preview);
      sKeys.put("layout/fragment_q_q_course_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_q_q_course);
      sKeys.put("layout/fragment_recycle_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_recycle);
      sKeys.put("layout/fragment_search_box_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_search_box);
      sKeys.put("layout/fragment_tab_home_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_template_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_template);
      sKeys.put("layout/fragment_template_class_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_template_class);
      sKeys.put("layout/fragment_template_type_list_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_template_type_list);
      sKeys.put("layout/fragment_wechat_course_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_wechat_course);
      sKeys.put("layout/fragment_words_list_0", com.cydeno.worddocumentmobileediting.R.layout.fragment_words_list);
      sKeys.put("layout/guide_page1_0", com.cydeno.worddocumentmobileediting.R.layout.guide_page1);
      sKeys.put("layout/item_delete_document_0", com.cydeno.worddocumentmobileediting.R.layout.item_delete_document);
      sKeys.put("layout/item_document_0", com.cydeno.worddocumentmobileediting.R.layout.item_document);
      sKeys.put("layout/item_good_0", com.cydeno.worddocumentmobileediting.R.layout.item_good);
      sKeys.put("layout/item_image_0", com.cydeno.worddocumentmobileediting.R.layout.item_image);
      sKeys.put("layout/item_template_0", com.cydeno.worddocumentmobileediting.R.layout.item_template);
      sKeys.put("layout/item_wordslist_0", com.cydeno.worddocumentmobileediting.R.layout.item_wordslist);
      sKeys.put("layout/item_wordtemplate_0", com.cydeno.worddocumentmobileediting.R.layout.item_wordtemplate);
      // member_item and mine_item are listed like every other layout. getLayoutId does not
      // distinguish the layouts whose bindings take several roots.
      sKeys.put("layout/member_item_0", com.cydeno.worddocumentmobileediting.R.layout.member_item);
      sKeys.put("layout/mine_item_0", com.cydeno.worddocumentmobileediting.R.layout.mine_item);
      sKeys.put("layout/popup_layout_screen_0", com.cydeno.worddocumentmobileediting.R.layout.popup_layout_screen);
      sKeys.put("layout/rename_dialog_layout_0", com.cydeno.worddocumentmobileediting.R.layout.rename_dialog_layout);
      sKeys.put("layout/search_empty_0", com.cydeno.worddocumentmobileediting.R.layout.search_empty);
      sKeys.put("layout/share_dialog_layout_0", com.cydeno.worddocumentmobileediting.R.layout.share_dialog_layout);
      sKeys.put("layout/template_preview_nonmember_0", com.cydeno.worddocumentmobileediting.R.layout.template_preview_nonmember);
      // This is the last of 43 entries, one per local layout constant, matching the map's initial
      // capacity.
      sKeys.put("layout/template_preview_vip_0", com.cydeno.worddocumentmobileediting.R.layout.template_preview_vip);
    }
  }
}
