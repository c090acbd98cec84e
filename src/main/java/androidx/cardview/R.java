package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**  The initial background color for the card. 
     <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>". 
     <p>This may also be a reference to a resource (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or theme attribute (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>") containing a value of this type. 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int cardBackgroundColor = 0x7f030088;

    /**  Corner radius of the card. 
     <p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
     <p>This may also be a reference to a resource (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or theme attribute (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>") containing a value of this type. 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int cardCornerRadius = 0x7f030089;

    /**  Base elevation (in dp) for the cards anywhere from elevation 0 and up. 
     <p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
     <p>This may also be a reference to a resource (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or theme attribute (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>") containing a value of this type. 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int cardElevation = 0x7f03008a;

    /**  Maximum card elevation in dp. 
     <p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
     <p>This may also be a reference to a resource (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or theme attribute (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>") containing a value of this type. 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int cardMaxElevation = 0x7f03008c;

    /**  Whether CardView should add extra padding to content to avoid overlaps with rounded corners on API versions 20 and below. 
 This will not affect API 21 and above where native rounded corners are used. 
 DO NOT set this value as false unless you are trying to <b>align</b> contents of 2 CardView ideally with different radius. 
 One reason for misalignment can be the elevation of one CardView over the other which may cause cards to overlap each other. 
<p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>". 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int cardPreventCornerOverlap = 0x7f03008d;

    /**  Whether CardView should add extra padding to CardView on API 20 and before to account for regions with rounded corners. 
 This is necessary to have CardView work properly across all API versions but can be set to false if it is known that the CardView will be used in situations where the extra padding isn't needed (for example, it's in a list where there is natural padding already in place). 
<p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>". 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int cardUseCompatPadding = 0x7f03008e;

    public static final int cardViewStyle = 0x7f03008f;

    /**  Inner padding between the edges of the Card and children of the CardView. 
<p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
<p>May be an integer value in the form "<code><i>&lt;dimension></i></code>". 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int contentPadding = 0x7f0300fc;

    /**  Bottom inner padding between the edges of the Card and children of the CardView.
     <p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
     <p>May be an integer value in the form "<code><i>&lt;dimension></i></code>". 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int contentPaddingBottom = 0x7f0300fd;

    /**  Left inner padding between the edges of the Card and children of the CardView. 
<p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
<p>May be an integer value in the form "<code><i>&lt;dimension></i></code>". 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int contentPaddingLeft = 0x7f0300ff;

    /**  Right inner padding between the edges of the Card and children of the CardView. 
<p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
<p>May be an integer value in the form "<code><i>&lt;dimension></i></code>". 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int contentPaddingRight = 0x7f030100;

    /**  Top inner padding between the edges of the Card and children of the CardView. 
<p>May be a dimension (in the form "<code><i>&lt;number></i></code>" followed by a unit of "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels based on preferred font size), "in" (inches), or "mm" (millimeters)). 
<p>May be an integer value in the form "<code><i>&lt;dimension></i></code>". 
     
<p>May be a reference to another resource, in the form
     "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
     "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     */
    public static final int contentPaddingTop = 0x7f030102;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f050029;

    public static final int cardview_light_background = 0x7f05002a;

    public static final int cardview_shadow_end_color = 0x7f05002b;

    public static final int cardview_shadow_start_color = 0x7f05002c;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f060053;

    public static final int cardview_default_elevation = 0x7f060054;

    public static final int cardview_default_radius = 0x7f060055;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f11000e;

    public static final int CardView = 0x7f1100e5;

    public static final int CardView_Dark = 0x7f1100e6;

    public static final int CardView_Light = 0x7f1100e7;

    private style() {}
  }

  public static final class styleable {
    /** Attributes that can be used with a CardView.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #CardView_android_minWidth androidx.cardview:android_minWidth}</code></td><td></td></tr>
     <tr><td><code>{@link #CardView_android_minHeight androidx.cardview:android_minHeight}</code></td><td></td></tr>
     <tr><td><code>{@link #CardView_cardBackgroundColor androidx.cardview:cardBackgroundColor}</code></td><td>The initial background color for the card.</td></tr>
     <tr><td><code>{@link #CardView_cardCornerRadius androidx.cardview:cardCornerRadius}</code></td><td>Corner radius of the card.</td></tr>
     <tr><td><code>{@link #CardView_cardElevation androidx.cardview:cardElevation}</code></td><td>Base elevation (in dp) for the cards anywhere from elevation 0 and up.</td></tr>
     <tr><td><code>{@link #CardView_cardMaxElevation androidx.cardview:cardMaxElevation}</code></td><td>Maximum card elevation in dp.</td></tr>
     <tr><td><code>{@link #CardView_cardPreventCornerOverlap androidx.cardview:cardPreventCornerOverlap}</code></td><td>Whether CardView should add extra padding to content to avoid overlaps with rounded corners on API versions 20 and below.</td></tr>
     <tr><td><code>{@link #CardView_cardUseCompatPadding androidx.cardview:cardUseCompatPadding}</code></td><td>Whether CardView should add extra padding to CardView on API 20 and before to account for regions with rounded corners.</td></tr>
     <tr><td><code>{@link #CardView_contentPadding androidx.cardview:contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the CardView.</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingBottom androidx.cardview:contentPaddingBottom}</code></td><td>Bottom inner padding between the edges of the Card and children of the CardView.</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingLeft androidx.cardview:contentPaddingLeft}</code></td><td>Left inner padding between the edges of the Card and children of the CardView.</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingRight androidx.cardview:contentPaddingRight}</code></td><td>Right inner padding between the edges of the Card and children of the CardView.</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingTop androidx.cardview:contentPaddingTop}</code></td><td>Top inner padding between the edges of the Card and children of the CardView.</td></tr>
     </table>
     @see #CardView_android_minWidth
     @see #CardView_android_minHeight
     @see #CardView_cardBackgroundColor
     @see #CardView_cardCornerRadius
     @see #CardView_cardElevation
     @see #CardView_cardMaxElevation
     @see #CardView_cardPreventCornerOverlap
     @see #CardView_cardUseCompatPadding
     @see #CardView_contentPadding
     @see #CardView_contentPaddingBottom
     @see #CardView_contentPaddingLeft
     @see #CardView_contentPaddingRight
     @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f030088, 0x7f030089,
      0x7f03008a, 0x7f03008c, 0x7f03008d, 0x7f03008e,
      0x7f0300fc, 0x7f0300fd, 0x7f0300ff, 0x7f030100,
      0x7f030102
    };

    /**
     <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     attribute's value can be found in the {@link #CardView} array.
     
     
<p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     
     
<p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     
     
<p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
     
     
<p>May be an integer value, such as "<code>100</code>".
     
     
<p>May be a floating point value, such as "<code>1.2</code>".
     
     
<p>May be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'
     for a Unicode character.
     
     
<p>May be a fraction value, in the form of "<code><i>&lt;number></i>%</code>" to provide a
     value as a percentage of the base size or "<code><i>&lt;number></i>%p</code>" to provide a
     value as a percentage of the parent size.
     
     @attr name android:minWidth
     */
    public static final int CardView_android_minWidth = 0;
    /**
     <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     attribute's value can be found in the {@link #CardView} array.
     
     
<p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     
     
<p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     
     
<p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
     
     
<p>May be an integer value, such as "<code>100</code>".
     
     
<p>May be a floating point value, such as "<code>1.2</code>".
     
     
<p>May be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'
     for a Unicode character.
     
     
<p>May be a fraction value, in the form of "<code><i>&lt;number></i>%</code>" to provide a
     value as a percentage of the base size or "<code><i>&lt;number></i>%p</code>" to provide a
     value as a percentage of the parent size.
     
     @attr name android:minHeight
     */
    public static final int CardView_android_minHeight = 1;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     
     @attr name androidx.cardview:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     
     @attr name androidx.cardview:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     
     @attr name androidx.cardview:cardElevation
     */
    public static final int CardView_cardElevation = 4;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     
     @attr name androidx.cardview:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
     
     @attr name androidx.cardview:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
     
     @attr name androidx.cardview:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     <p>May be an integer value in the form "<code><i>&lt;dimension></i></code>".
     
     @attr name androidx.cardview:contentPadding
     */
    public static final int CardView_contentPadding = 8;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     <p>May be an integer value in the form "<code><i>&lt;dimension></i></code>".
     
     @attr name androidx.cardview:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     <p>May be an integer value in the form "<code><i>&lt;dimension></i></code>".
     
     @attr name androidx.cardview:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     <p>May be an integer value in the form "<code><i>&lt;dimension></i></code>".
     
     @attr name androidx.cardview:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
     <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
     attribute's value can be found in the {@link #CardView} array.
     
     <p>May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
     or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     <p>May be a dimension value, which is a floating point number appended with a
     unit such as "<code>14.5sp</code>". Available units are: px (pixels), dp (density-independent
     pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     <p>May be an integer value in the form "<code><i>&lt;dimension></i></code>".
     
     @attr name androidx.cardview:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
