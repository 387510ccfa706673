/*
 * Static string helpers cover several areas: null and blank checks, conversion between full-width
 * and ASCII characters, char-level split, replace and remove, case changes on a slice, an MD5 hex
 * digest, HTML tag stripping and entity decoding, and URL query lookup. It also offers a
 * percentage-weighted random pick and SpannableString builders that color, resize, append an icon
 * or attach a privacy-policy click to TextView text. No method keeps state between calls. The span
 * builders load strings, drawables and colors through MyApplication.getContext(), and the three
 * TextView methods install LinkMovementMethod so their ClickableSpan gets taps.
 */
package com.quarovan.ida.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
  /**
   * Six public mutable weights that add up to 1.0 (0.5 + 0.2 + 0.15 + 0.1 + 0.04 + 0.01); no
   * method in this class reads them.
   */
  public static double rate0 = 0.5;
  public static double rate1 = 0.2;
  public static double rate2 = 0.15;
  public static double rate3 = 0.1;
  public static double rate4 = 0.04;
  public static double rate5 = 0.01;

  private StringUtils() {
    // Throwing here blocks instances even when the private constructor is reached by reflection.
    throw new AssertionError();
  }

  /**
   * null or全部空字符串位true.
   * @param str
   * @return
   */
  public static boolean isBlank(String str){
    // trim removes every leading and trailing char up to U+0020, so "  \t" counts as blank.
    return str == null || str.trim().length() == 0;
  }


  public static boolean isEmpty(CharSequence str) {
    // Unlike isEmpty(String), this overload does not trim; it is only picked for non-String
    // arguments such as a StringBuilder.
    return str == null || str.length() == 0;
  }

  public static int length(CharSequence str) {
    return str == null ? 0 : str.length();
  }

  public static String nullStrToEmpty(Object str) {
    // A non-String object is turned into text with its own toString.
    return (str == null ? "" : (str instanceof String ? (String)str : str.toString()));
  }

  public static String capitalizeFirstLetter(String str) {
    if (isEmpty(str)) {
      return str;
    }

    char c = str.charAt(0);
    // The input is returned unchanged when the first char is not a letter or is already upper
    // case: "abc" gives "Abc", "1abc" and "Abc" stay as they are.
    return (!Character.isLetter(c) || Character.isUpperCase(c)) ? str : new StringBuilder(str.length()).append(Character.toUpperCase(c)).append(str.substring(1)).toString();
  }

  public static String utf8Encode(String str) {
    // This resolves to the trimming isEmpty(String), so blank input is returned as is. Encoding
    // happens only when the default-charset byte count differs from the char count, meaning the
    // text holds non-ASCII chars: "abc" is returned as is, "é" becomes "%C3%A9".
    if (!isEmpty(str) && str.getBytes().length != str.length()) {
      try {
        return URLEncoder.encode(str, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
      }
    }

    return str;
  }

  public static String getHrefInnerHtml(String href) {
    if (isEmpty(href)) {
      return "";
    }

    // Group 1 lazily captures the text between an opening a tag and the closing a tag; the outer
    // ".*" lets text surround the anchor.
    String hrefReg = ".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*";
    Pattern hrefPattern = Pattern.compile(hrefReg, Pattern.CASE_INSENSITIVE);
    Matcher hrefMatcher = hrefPattern.matcher(href);
    // matches() needs the whole input to fit, and without DOTALL "." skips line breaks, so input
    // spanning several lines is returned unchanged.
    if(hrefMatcher.matches()) {
      return hrefMatcher.group(1);
    }

    return href;
  }

  public static String htmlEscapeCharsToString(String source) {
    // "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;" becomes "&lt;" rather than "<".
    return isEmpty(source) ? source : source.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&").replaceAll("&quot;", "\"");
  }

  /**
   * 全角字符转半角字符
   * @param str
   * @return
   */
  public static String fullWidthToHalfWidth(String str) {

    if (isEmpty(str)) {
      return str;
    }

    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // U+3000 (12288), the full-width space, becomes the ASCII space 32.
      if (chars[i] == 12288) {
        chars[i] = (char) 32;
        continue;
      }

      // Full-width forms 65281..65374 shift down by 65248 onto ASCII 33..126; for example 65281
      // becomes 33 ('!'). Every other char is kept.
      if (chars[i] > 65280 && chars[i] < 65375) {
        chars[i] = (char) (chars[i] - 65248);
      } else {
        chars[i] = (char) chars[i];
      }
    }

    return new String(chars);
  }

  /**
   * 半角字符转全角字符
   * @param str
   * @return
   */
  public static String halfWidthToFullWidth(String str) {
    if (isEmpty(str)) {
      return str;
    }

    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // Reverse of fullWidthToHalfWidth: the ASCII space becomes U+3000.
      if (chars[i] == 32) {
        chars[i] = (char) 12288;
        continue;
      }

      // Printable ASCII 33..126 shifts up by 65248; for example 'A' (65) becomes 65313.
      if (chars[i] > 32 && chars[i] < 127) {
        chars[i] = (char) (chars[i] + 65248);
      } else {
        chars[i] = (char) chars[i];
      }
    }

    return new String(chars);
  }

  public static String replaceBlanktihuan(String str) {
    String dest = "";
    if (str!=null) {
      // Every whitespace char, including tabs and line breaks, is removed, so "a b\nc" becomes
      // "abc"; null yields "" rather than null.
      Pattern p = Pattern.compile("\\s*|\t|\r|\n");
      java.util.regex.Matcher m = p.matcher(str);
      dest = m.replaceAll("");
    }
    return dest;
  }

  public static boolean isEmpty(String str) {
    // Any String argument to isEmpty lands here rather than on the CharSequence overload, so
    // whitespace-only text counts as empty.
    if (str == null || "".equals(str.trim())) {
      return true;
    }
    return false;
  }//特殊情况判定，当为“0.0”时依旧进入判定条件若不符合加条件

  public static boolean isEmptyorNumber(String str) {
    // Only the exact text "0.0" gets the extra match; " 0.0" is not trimmed for that check and
    // returns false.
    if (str == null || "".equals(str.trim())||"0.0".equals(str)) {
      return true;
    }
    return false;
  }

  public static boolean isNotEmpty(String str) {
    return !isEmpty(str);
  }

  /** 如果所有字符串都为空，返回true */
  public static boolean isEmpty(String... obj) {
    // Returns true when no argument is non-blank; a call with zero arguments also returns true.
    for (String o : obj) {
      if (isNotEmpty(o)) {
        return false;
      }
    }
    return true;
  }

  /** 如果有一个字符串为空，返回false */
  public static boolean isNotEmpty(String... obj) {
    // Returns false at the first blank or null argument; zero arguments give true.
    for (String o : obj) {
      if (isEmpty(o)) {
        return false;
      }
    }
    return true;
  }

  public static String filterEmpty(String str) {
    // null and whitespace-only input both become "".
    if(isNotEmpty(str)){
      return str ;
    }else{
      return "";
    }
  }

  /**
   * 将字符串里第一个指定字符替换掉
   * @param str
   * @param org
   * @param target
   * @return
   */
  public static String replace(String str, char org, char target) {
    // Only the first occurrence of org is changed: replace("a.b.c", '.', '-') gives "a-b.c". str
    // must not be null.
    char temp[] = str.toCharArray();
    for (int i = 0; i < temp.length; i++) {
      if (temp[i] == org) {
        temp[i] = target;
        break;
      }
    }
    return new String(temp);
  }

  /**
   * 将字符串按指定字符分割数组
   * @param str
   * @param target
   * @return
   */
  public static String[] split(String str, char target) {
    // Empty pieces are kept: "a,,b" splits into "a", "", "b", and ",a" into "", "a". An empty
    // string gives an empty array.
    ArrayList<String> result = new ArrayList<String>();
    int lastIndex = 0;
    char temp[] = str.toCharArray();
    for (int i = 0; i < temp.length; i++) {
      if (target == temp[i]) {
        result.add(new String(temp, lastIndex, i - lastIndex));
        lastIndex = i + 1;
        // A separator in the last position adds a trailing empty piece, so "a," gives "a", "".
        if (lastIndex == temp.length) {
          result.add("");
        }
      }
    }

    if (lastIndex < temp.length) {
      // The length expression reduces to temp.length - lastIndex, which is the text after the last
      // separator.
      result.add(new String(temp, lastIndex, temp.length - 1 - lastIndex + 1));
    }

    return (String[]) result.toArray(new String[result.size()]);
  }

  public static int countLength(String string) {
    char[] datas = string.toCharArray();
    int length = 0;
    for (int i = 0; i < string.length(); i++) {
      // Chars from U+0391 through U+FFE5 add one more, so they count as two: "a中" has length 3.
      if ((datas[i] >= '\u0391' && datas[i] <= '\uFFE5')) {
        length += 1;
      }
      length += 1;
    }
    return length;
  }

  private static char[] getChars(char[] s, int start) {
    // Returns the whole digit run starting at start, or just one char when s[start] is not a
    // digit: "12ab" from 0 gives "12", from 2 gives "a".
    int end = start + 1;
    if (Character.isDigit(s[start])) {
      while ((end < s.length) && Character.isDigit(s[end])) {
        end++;
      }
    }
    int length = end - start;
    char[] result = new char[length];
    System.arraycopy(s, start, result, 0, length);
    return result;
  }

  /**
   * 判断字符串中的所有字符是否都是数字.
   *
   * @param s
   * @return
   */
  public static boolean isAllDigital(char[] s) {
    // An empty array has no non-digit, so it returns true.
    for (int i = 0; i < s.length; i++) {
      if (!Character.isDigit(s[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * 删除指定的字符
   *
   * @param str
   * @param c
   * @return
   */
  public static String removeChar(String str, char c) {
    // Every occurrence of c is dropped: "a-b-c" with '-' gives "abc".
    StringBuffer sb = new StringBuffer();
    for (char cc : str.toCharArray()) {
      if (cc != c) {
        sb.append(cc);
      }
    }
    return sb.toString();
  }

  /**
   * 删除指定位置的字符.
   *
   * @param str
   * @param x
   * @return
   */
  public static String removeChar(String str, int x) {
    char[] pc = str.toCharArray();
    String rst;
    // x must be a valid index into str. The three branches cut the first char, the last char, or
    // join the parts before and after x.
    if (x == 0) {
      rst = new String(pc, 1, pc.length - 1);
    } else if (x == pc.length - 1) {
      rst = new String(pc, 0, pc.length - 1);
    } else {
      rst = new String(pc, 0, x) + new String(pc, x + 1, pc.length - x - 1);
    }
    return rst;
  }

  public static String removeChar(String s, int x, char c) {
    char[] pc = s.toCharArray();
    String rst = s;
    // The char at x is removed only when it equals c; an empty string is returned unchanged, and
    // otherwise x must be in range.
    if (pc.length > 0 && pc[x] == c) {
      if (x == 0) {
        rst = new String(pc, 1, pc.length - 1);
      } else if (x == pc.length - 1) {
        rst = new String(pc, 0, pc.length - 1);
      } else {
        rst = new String(pc, 0, x) + new String(pc, x + 1, pc.length - x - 1);
      }
    }
    return rst;
  }

  /**
   * 如果字符串为空返回null
   *
   * @param s
   * @return
   */
  public static String filterBlank(String s) {
    // Only the exact empty string becomes null; whitespace-only text is returned as is.
    return "".equals(s) ? null : s;
  }

  /**
   * 对字符串的指定部分转小写.
   *
   * @param source
   * @param beginIndex
   * @param endIndex
   * @return
   */
  public static String toLowerCase(String source, int beginIndex, int endIndex) {
    // Only the slice from beginIndex to endIndex is changed; the rest of the string is kept as is.
    return source.substring(0, beginIndex) + source
        .substring(beginIndex, endIndex).toLowerCase(Locale.getDefault()) + source.substring(endIndex);
  }

  /**
   * 对字符串的指定部分转大写.
   *
   * @param source
   * @param beginIndex
   * @param endIndex
   * @return
   */
  public static String toUpperCase(String source, int beginIndex, int endIndex) {
    // Same slicing as toLowerCase, but the slice is upper-cased with the default locale.
    return source.substring(0, beginIndex) + source
        .substring(beginIndex, endIndex).toUpperCase(Locale.getDefault()) + source.substring(endIndex);
  }

  /**
   * 将第一个字符转换为小写.
   *
   * @param source
   * @return
   */
  public static String firstLetterToLowerCase(String source) {
    // source needs at least one char for substring(0, 1).
    return toLowerCase(source, 0, 1);
  }

  /**
   * 将第一个字符转换为大写.
   *
   * @param source
   * @return
   */
  public static String firstLetterToUpperCase(String source) {
    return toUpperCase(source, 0, 1);
  }

  public static String MD5(String mess) {
    String re_md5 = null;
    try {
      // Casting to byte keeps only the low 8 bits of each char, so only chars up to U+00FF map to
      // distinct bytes.
      char[] charArray = mess.toCharArray();
      byte[] byteArray = new byte[charArray.length];
      for (int i = 0; i < charArray.length; i++) {
        byteArray[i] = (byte) charArray[i];
      }
      StringBuffer hexValue = new StringBuffer();
      byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(byteArray);
      for (int i = 0; i < md5Bytes.length; i++) {
        // Masking with 0xff turns the signed byte into 0..255. A value under 16 gets a leading
        // "0", so 0x0a becomes "0a" and the digest always yields 32 hex chars.
        int val = (md5Bytes[i]) & 0xff;
        if (val < 16) {
          hexValue.append("0");
        }
        hexValue.append(Integer.toHexString(val));
      }
      re_md5 = hexValue.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Stays null when the digest throws.
    return re_md5;

  }

  /**
   * startsWithIgnoreCase().
   *
   * @param s
   * @param search
   * @return boolean
   */
  public static boolean startsWithIgnoreCase(String s, String search) {
    int n1 = search.length();
    int n2 = s.length();
    // When search is longer than s the method returns false; equal lengths compare the whole
    // strings without case.
    if (n1 == n2) {
      return search.equalsIgnoreCase(s);
    } else if (n1 < n2) {
      char[] chars = new char[n1];
      // Copies the first n1 chars of s, e.g. s "HelloWorld", search "hello" compares "Hello".
      s.getChars(0, n1, chars, 0);
      return search.equalsIgnoreCase(String.valueOf(chars));
    }
    return false;
  }

  /**
   * endsWithIgnoreCase()
   *
   * @param s
   * @param search
   * @return boolean
   */
  public static boolean endsWithIgnoreCase(String s, String search) {
    int n1 = search.length();
    int n2 = s.length();
    if (n1 == n2) {
      return search.equalsIgnoreCase(s);
    } else if (n1 < n2) {
      char[] chars = new char[n1];
      // Copies the last n1 chars, from index n2 - n1, to compare against search.
      s.getChars(n2 - n1, n2, chars, 0);
      return search.equalsIgnoreCase(String.valueOf(chars));
    }
    return false;
  }

  /**
   * @param str
   * @param length
   * @param postStr 后缀
   * @return String
   */
  public static String checkLength(String str, int length, String postStr) {
    // Only text longer than length is cut and suffixed: ("abcdef", 3, "…") gives "abc…", while
    // "abc" stays unchanged.
    if (str.length() > length) {
      str = str.substring(0, length);
      if (postStr != null) {
        str += postStr;
      }
    }
    return str;
  }

  /**
   * @param str
   * @param length
   * @return String
   */
  public static String checkLength(String str, int length) {
    return checkLength(str, length, "…");
  }

  /**
   * 去除HTML标签
   * @param str
   * @return
   */
  public static String htmlRemoveTag(String str) {
    String s = "";
    if (str == null)
      return null;
    try {
      // Script blocks and then style blocks are removed with their contents before all other tags
      // are stripped, so script code does not survive as text.
      Pattern p_script = Pattern.compile("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", Pattern.CASE_INSENSITIVE);
      Matcher m_script = p_script.matcher(str);
      s = m_script.replaceAll("");
      Pattern p_style = Pattern.compile("<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>",
          Pattern.CASE_INSENSITIVE);
      Matcher m_style = p_style.matcher(s);
      s = m_style.replaceAll("");
      Pattern p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
      Matcher m_html = p_html.matcher(s);
      s = m_html.replaceAll("");
    } catch (Exception e) {
      // If a step throws, s holds the result of the last step that finished.
      e.printStackTrace();
    }
    return s;
  }

  /**
   * 静态方法，百分比随机数
   *
   * @param array 以ArrayList存储各个概率（百分数），前面的概率会依次累加，最后一个概率被置为100
   * @return 命中的下标
   */
  public static int PercentageRandom(ArrayList<Integer> array) {
    // Works on a copy of the caller's list, turned into cumulative sums of percents; the last
    // entry is forced to 100 so a roll past the earlier sums picks the last index.
    array = new ArrayList<Integer>(array);
    for (int i = 1; i < array.size() - 1; i++) {
      array.set(i, array.get(i) + array.get(i - 1));
    }
    array.set(array.size() - 1, 100);
    Random random = new Random();
    // Example: input [50, 30, 20] becomes [50, 80, 100]; a roll of 65 is not below 50 but is below
    // 80, so index 1 is returned.
    int result = random.nextInt(100);
    for (int i = 0; i < array.size(); i++) {
      if (result < array.get(i)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * @Description: 数字转化以万单位.
   */
  public static String formatNum(double currBalance) {
    StringBuffer sb = new StringBuffer();
    // Below 10000 the double prints as is, e.g. 500 gives "500.0"; from 10000 up it is divided by
    // 10000, so 25000 gives "2.5万".
    if (currBalance < 10000)
      sb.append(currBalance + "");
    else {
      sb.append(currBalance / 10000 + "万");
    }
    return sb.toString();
  }

  /**
   * TextView添加图标
   * @param text
   * @return
   */
  public static SpannableString textviewAddPic(String text){

    // Two spaces are appended and only the last one carries the image, leaving one plain space
    // between the text and the icon.
    SpannableString spannableString = new SpannableString(text + "  ");
    int length = spannableString.length();
    Drawable drawable = ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.new_common);
    //必须设置图片大小，否则看不到
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    //用ImageSpan把末尾的空格替换为图标
    ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
    // The span covers just the final appended char, so the original text keeps its own chars.
    spannableString.setSpan(imageSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * 设置文本所占比
   * @param proportion 占比
   * @param text 文本
   * @param start 开始位置
   * @param end 结束位置
   */
  public static SpannableString spanStringText(float proportion,String text,int start,int end){
    SpannableString spannableString = new SpannableString(text);

    RelativeSizeSpan span = new RelativeSizeSpan(proportion);  //设置文本大小，float参数表示为默认字体的proportion倍
    // 需要设置的类型，开始位置，结束位置，其中start<end
    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    return spannableString;
  }

  /**
   * 设置文本颜色
   * @param text
   * @param index
   */
  public static SpannableString spanString(String text,int index){

    SpannableString spannableString = new SpannableString(text);
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED); //前景色，即文字颜色
    spannableString.setSpan(colorSpan, 0, index,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 从0到index的文字设为红色

    return spannableString;

  }

  //从url的查询参数中取出指定name的值
  public static String getValueByName(String url, String name) {
    // With no "?" indexOf gives -1, so the whole url is parsed. Only a parameter whose key
    // equals name matches.
    String[] params = url.substring(url.indexOf("?") + 1).split("&");
    for (String p : params) {
      // Example: getValueByName("a?x=1&y=2", "y") gives "2"; a name with no matching parameter
      // gives "".
      if (p.startsWith(name + "=")) {
        return p.substring(name.length() + 1);
      }
    }
    return "";
  }

  /**
   * 用户协议（新）
   * @param tv
   */
  public static void readNew(TextView tv) {
    //隐私
    String privacy = MyApplication.getContext().getString(R.string.privacy_policy_desc2);
    SpannableString spannableStringPrivacy = new SpannableString(privacy);
    // Holds the full text length, which is the end of the clickable range.
    int userAgreementLocation = spannableStringPrivacy.length();
    ClickableSpan userAgreement = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        DataUtil.privacyPolicy();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.main_blue));      //设置文字颜色
      }
    };
    //  点击 隐私协议（末尾6个字符）
    spannableStringPrivacy.setSpan(userAgreement, spannableStringPrivacy.length() - 6, userAgreementLocation, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    tv.setText(spannableStringPrivacy);
    tv.setMovementMethod(LinkMovementMethod.getInstance());//该方法必须调用 否则点击事件不响应
  }

  public static void read(TextView tv) {
    String privacy = MyApplication.getContext().getString(R.string.agreen_and_provicy);
    SpannableString spannableStringPrivacy = new SpannableString(privacy);
    ClickableSpan userAgreement_last = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        DataUtil.privacyPolicy();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.common_blue));      //设置文字颜色
      }
    };
    // The clickable range 28..34 is fixed, so it must lie within the string resource text or
    // setSpan throws.
    spannableStringPrivacy.setSpan(userAgreement_last, 28, 34, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    tv.setText(spannableStringPrivacy);
    tv.setMovementMethod(LinkMovementMethod.getInstance());//该方法必须调用 否则点击事件不响应
  }

  public static void privacyPolicy(TextView tv) {
    String privacy = MyApplication.getContext().getString(R.string.agree_to_privacy_policy);
    SpannableString spannableStringPrivacy = new SpannableString(privacy);
    ClickableSpan userAgreement_last = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        DataUtil.privacyPolicy();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.common_blue));      //设置文字颜色
      }
    };
    // The fixed range 17..23 has to fit the text of R.string.agree_to_privacy_policy.
    spannableStringPrivacy.setSpan(userAgreement_last, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    tv.setText(spannableStringPrivacy);
    tv.setMovementMethod(LinkMovementMethod.getInstance());//该方法必须调用 否则点击事件不响应
  }
}
