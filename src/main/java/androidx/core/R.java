package androidx.core;

public final class R
{
  private R() {}

  public static final class attr
  {
    public static final int alpha = 2130903082;
    public static final int font = 2130903294;
    public static final int fontProviderAuthority = 2130903296;
    public static final int fontProviderCerts = 2130903297;
    public static final int fontProviderFetchStrategy = 2130903298;
    public static final int fontProviderFetchTimeout = 2130903299;
    public static final int fontProviderPackage = 2130903300;
    public static final int fontProviderQuery = 2130903301;
    public static final int fontStyle = 2130903302;
    public static final int fontVariationSettings = 2130903303;
    public static final int fontWeight = 2130903304;
    public static final int ttcIndex = 2130903554;

    private attr() {}
  }
  
  public static final class color
  {
    public static final int notification_action_color_filter = 2131034269;
    public static final int notification_icon_bg_color = 2131034270;
    public static final int ripple_material_light = 2131034284;
    public static final int secondary_text_default_material_light = 2131034291;

    private color() {}
  }
  
  public static final class dimen
  {
    public static final int compat_button_inset_horizontal_material = 2131099730;
    public static final int compat_button_inset_vertical_material = 2131099731;
    public static final int compat_button_padding_horizontal_material = 2131099732;
    public static final int compat_button_padding_vertical_material = 2131099733;
    public static final int compat_control_corner_material = 2131099734;
    public static final int compat_notification_large_icon_max_height = 2131099735;
    public static final int compat_notification_large_icon_max_width = 2131099736;
    public static final int notification_action_icon_size = 2131099852;
    public static final int notification_action_text_size = 2131099853;
    public static final int notification_big_circle_margin = 2131099854;
    public static final int notification_content_margin_start = 2131099855;
    public static final int notification_large_icon_height = 2131099856;
    public static final int notification_large_icon_width = 2131099857;
    public static final int notification_main_column_padding_top = 2131099858;
    public static final int notification_media_narrow_margin = 2131099859;
    public static final int notification_right_icon_size = 2131099860;
    public static final int notification_right_side_padding_top = 2131099861;
    public static final int notification_small_icon_background_padding = 2131099862;
    public static final int notification_small_icon_size_as_large = 2131099863;
    public static final int notification_subtext_size = 2131099864;
    public static final int notification_top_pad = 2131099865;
    public static final int notification_top_pad_large_text = 2131099866;

    private dimen() {}
  }
  
  public static final class drawable
  {
    public static final int notification_action_background = 2131165656;
    public static final int notification_bg = 2131165657;
    public static final int notification_bg_low = 2131165658;
    public static final int notification_bg_low_normal = 2131165659;
    public static final int notification_bg_low_pressed = 2131165660;
    public static final int notification_bg_normal = 2131165661;
    public static final int notification_bg_normal_pressed = 2131165662;
    public static final int notification_icon_background = 2131165663;
    public static final int notification_template_icon_bg = 2131165664;
    public static final int notification_template_icon_low_bg = 2131165665;
    public static final int notification_tile_bg = 2131165666;
    public static final int notify_panel_notification_icon_bg = 2131165667;

    private drawable() {}
  }
  
  public static final class id
  {
    public static final int action_container = 2131230810;
    public static final int action_divider = 2131230813;
    public static final int action_image = 2131230816;
    public static final int action_text = 2131230830;
    public static final int actions = 2131230831;
    public static final int async = 2131230853;
    public static final int blocking = 2131230857;
    public static final int chronometer = 2131230989;
    public static final int forever = 2131231116;
    public static final int icon = 2131231130;
    public static final int icon_group = 2131231131;
    public static final int info = 2131231149;
    public static final int italic = 2131231156;
    public static final int line1 = 2131231189;
    public static final int line3 = 2131231190;
    public static final int normal = 2131231270;
    public static final int notification_background = 2131231271;
    public static final int notification_main_column = 2131231272;
    public static final int notification_main_column_container = 2131231273;
    public static final int right_icon = 2131231306;
    public static final int right_side = 2131231307;
    public static final int tag_transition_group = 2131231511;
    public static final int tag_unhandled_key_event_manager = 2131231512;
    public static final int tag_unhandled_key_listeners = 2131231513;
    public static final int text = 2131231523;
    public static final int text2 = 2131231524;
    public static final int time = 2131231607;
    public static final int title = 2131231608;

    private id() {}
  }
  
  public static final class integer
  {
    public static final int status_bar_notification_info_maxnum = 2131296271;

    private integer() {}
  }
  
  public static final class layout
  {
    public static final int notification_action = 2131427467;
    public static final int notification_action_tombstone = 2131427468;
    public static final int notification_template_custom_big = 2131427475;
    public static final int notification_template_icon_group = 2131427476;
    public static final int notification_template_part_chronometer = 2131427480;
    public static final int notification_template_part_time = 2131427481;

    private layout() {}
  }
  
  public static final class string
  {
    public static final int status_bar_notification_info_overflow = 2131558981;

    private string() {}
  }
  
  public static final class style
  {
    public static final int TextAppearance_Compat_Notification = 2131624217;
    public static final int TextAppearance_Compat_Notification_Info = 2131624218;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131624220;
    public static final int TextAppearance_Compat_Notification_Time = 2131624223;
    public static final int TextAppearance_Compat_Notification_Title = 2131624225;
    public static final int Widget_Compat_NotificationActionContainer = 2131624393;
    public static final int Widget_Compat_NotificationActionText = 2131624394;

    private style() {}
  }
  
  public static final class styleable
  {
    public static final int[] ColorStateListItem = { 16843173, 16843551, 2130903082 };
    public static final int ColorStateListItem_alpha = 2;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int[] FontFamily = { 2130903296, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903294, 2130903302, 2130903303, 2130903304, 2130903554 };
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int GradientColorItem_android_color = 0;
    public static final int[] GradientColorItem = { 16843173, 16844052 };
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;

    private styleable() {}
  }
}
