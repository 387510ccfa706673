/*
 * Holds one home-screen section of team data as Gson decodes it: title and content text, an
 * optional video described by VideoEntity, and two lists of HistoryListEntity records, one called
 * current and one called history. Each annotated field is filled from the JSON key named in its
 * SerializedName annotation. Keys that have no matching field, such as captainList, photoList and
 * videoId in the sample, are skipped by Gson. The type field sits apart from the payload: the
 * constructor sets it and getItemType hands it back, so a multi-item adapter from the
 * BaseRecyclerViewAdapterHelper library can pick a layout for each entry. The static str keeps a
 * sample response whose data object has this class's shape, wrapped in an envelope with code and
 * message keys.
 */
package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements two interfaces. Serializable lets the whole object be written with Java
 * serialization, and that holds for the nested video and list elements only because both nested
 * classes implement Serializable too. MultiItemEntity lets the same class serve as a row in a list
 * whose rows use different layouts.
 */
public class HundredPersonModule implements Serializable, MultiItemEntity {
  /**
   * View type for the adapter, not part of the server payload. It has no SerializedName, but Gson
   * still maps non-transient fields by their own name, so a "type" key in the JSON would overwrite
   * it. There is no no-argument constructor, so Gson builds instances without running the
   * constructor below. A parsed object therefore keeps type 0 unless the JSON carries a type key,
   * and the field must be assigned after parsing if another view type is needed.
   */
  public int type;

  /**
   * Sets only the view type. Every payload field starts at its default, null for String, List and
   * VideoEntity and 0 for int, until it is assigned or copied from a parsed instance.
   */
  public HundredPersonModule(int type) {
    this.type = type;
  }

  /**
   * Section heading text. In the sample it is the value of data.title.
   */
  @SerializedName("title")
  public String title;
  /**
   * Body text, stored exactly as received. The sample value begins with a tab escape, which stays
   * in the string.
   */
  @SerializedName("content")
  public String content;
  /**
   * Numeric id of the section. The sample gives 1. If the key is absent, the field stays 0.
   */
  @SerializedName("id")
  public int id;
  /**
   * Attached video object. It is null when the key is missing or holds JSON null, as in the
   * sample, so readers must check for null before using its fields.
   */
  @SerializedName("video")
  public VideoEntity video;
  /**
   * Kept as a String, not a number or date. The sample sends "1", and Gson stores it as that text
   * without conversion.
   */
  @SerializedName("updateTime")
  public String updateTime;
  /**
   * Integer read from the key i18. The sample value 1 is stored as is.
   */
  @SerializedName("i18")
  public int i18;
  /**
   * Team records in the order the JSON array gives them. It is null when the key is absent or
   * null, and an empty list when the array is []. In the sample it holds ten entries with ids 1
   * through 10.
   */
  @SerializedName("currentList")
  public List<HistoryListEntity> currentList;
  /**
   * Same element type as currentList, read from its own key. The two lists are separate objects
   * even when the server sends identical contents, as the sample does with the same ten teams in
   * both.
   */
  @SerializedName("historyList")
  public List<HistoryListEntity> historyList;

  /**
   * Implementation required by MultiItemEntity. The adapter calls it for each row to choose the
   * layout registered for that value.
   */
  @Override
  public int getItemType() {
    // Returns the field unchanged, so whatever was set through the constructor or assigned later
    // decides the layout.
    return type;
  }

  /**
   * Describes the video attached to a section. Because the class is static, it holds no hidden
   * reference to an enclosing module, so Gson can construct it on its own while decoding the video
   * key.
   */
  public static class VideoEntity implements Serializable {
    /**
     * Creation time kept as raw text, with no parsing.
     */
    @SerializedName("createTime")
    public String createTime;
    /**
     * Id of the video, separate from the module's own id. It stays 0 if the key is absent.
     */
    @SerializedName("id")
    public int id;
    /**
     * Descriptive text read from the introduction key.
     */
    @SerializedName("introduction")
    public String introduction;
    /**
     * One of three string fields, lhd, lld and lsd, each read verbatim from the key with the same
     * name. None of them is checked or converted.
     */
    @SerializedName("lhd")
    public String lhd;
    /**
     * String read verbatim from the lld key.
     */
    @SerializedName("lld")
    public String lld;
    /**
     * String read verbatim from the lsd key.
     */
    @SerializedName("lsd")
    public String lsd;
    /**
     * String read verbatim from the original key.
     */
    @SerializedName("original")
    public String original;
    /**
     * Picture address or reference, kept as the server sends it.
     */
    @SerializedName("picture")
    public String picture;
    /**
     * Integer count read from readNumber. It is 0 when the key is missing.
     */
    @SerializedName("readNumber")
    public int readNumber;
    /**
     * String read from streamName, with no processing.
     */
    @SerializedName("streamName")
    public String streamName;
    /**
     * Integer count read from thumbUp. It is 0 when the key is missing.
     */
    @SerializedName("thumbUp")
    public int thumbUp;
    /**
     * The video's own title, separate from the module's title field even though both are read from
     * keys named title.
     */
    @SerializedName("title")
    public String title;
  }

  /**
   * Element type of both currentList and historyList, and one team record each. Fields whose keys
   * are absent keep their defaults. In the sample, starPicture, reachIcon and teamIcon come back
   * null and star comes back 0.
   */
  public static class HistoryListEntity implements Serializable {
    /**
     * Kept as text. The sample sends the string "0", which stays a string and is not read as a
     * number.
     */
    @SerializedName("createTime")
    public String createTime;
    /**
     * Long free-text description of the team, stored as received.
     */
    @SerializedName("description")
    public String description;
    /**
     * Declared as int while the sample sends the quoted value "1". Gson's integer reading accepts
     * a quoted number and stores it as 1, but a non-numeric string in that key would make parsing
     * fail.
     */
    @SerializedName("divisionCount")
    public int divisionCount;
    /**
     * Team id. In the sample, ids run 1 to 10 in each list and repeat across the two lists, so an
     * id is unique only within one list.
     */
    @SerializedName("id")
    public int id;
    /**
     * Integer from reachCount. Every sample entry gives 100.
     */
    @SerializedName("reachCount")
    public int reachCount;
    /**
     * Display name of the team. It is one of the four fields printed by toString.
     */
    @SerializedName("teamName")
    public String teamName;
    /**
     * Picture reference for the team, stored as a plain string.
     */
    @SerializedName("teamPicture")
    public String teamPicture;
    /**
     * Integer from teamSize. Every sample entry gives 0, which is the same value the field has
     * when the key is missing.
     */
    @SerializedName("teamSize")
    public int teamSize;
    /**
     * Video reference for the team, stored as a plain string with no validation.
     */
    @SerializedName("teamVideo")
    public String teamVideo;
    /**
     * Kept as text. The sample sends "0".
     */
    @SerializedName("updateTime")
    public String updateTime;
    /**
     * Absent from the sample, so it stays null after parsing.
     */
    @SerializedName("starPicture")
    public String starPicture;
    /**
     * Absent from the sample, so it stays null after parsing.
     */
    @SerializedName("reachIcon")
    public String reachIcon;
    /**
     * Absent from the sample, so it stays null after parsing.
     */
    @SerializedName("teamIcon")
    public String teamIcon;
    /**
     * Absent from the sample, so it stays 0 after parsing.
     */
    @SerializedName("star")
    public int star;

    /**
     * Prints only teamName, reachCount, id and star, in that order, leaving out the other fields.
     * A record with teamName "A", reachCount 100, id 2 and no star key prints as {teamName='A',
     * reachCount=100, id=2, star=0}.
     */
    @Override
    public String toString() {
      // String concatenation prints a null teamName as the text null between the quotes, so the
      // method does not throw on missing names.
      return "{" +
          "teamName='" + teamName + '\'' +
          ", reachCount=" + reachCount +
          ", id=" + id +
          ", star=" + star +
          '}';
    }
  }

  // Sample JSON response for this module.
  public static String str = "{\n" +
      "    \"code\": 200,\n" +
      "    \"data\": {\n" +
      "        \"content\": \"\\tIDA百人团队代表的是一个团队拥有高度纪律性及强大的执行力，也凸显出团队中每位伙伴都有共同的愿景和目标，并且可以坚持前行，乃至达到优秀的境界。\",\n" +
      "        \"currentList\": [\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 1,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"Life Star联盟\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 2,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"百花团队\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 3,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"南九龙区\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 4,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"宏星SV\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 5,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"卓越行政总区\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 6,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"中国红\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 7,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"聚龙\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 8,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"首都分行\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 9,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"御龙家族\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 10,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"OTS共好团队\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            }\n" +
      "        ],\n" +
      "        \"historyList\": [\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 1,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"Life Star联盟\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 2,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"百花团队\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 3,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"南九龙区\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 4,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"宏星SV\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 5,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"卓越行政总区\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 6,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"中国红\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 7,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"聚龙\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 8,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"首都分行\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 9,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"御龙家族\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            },\n" +
      "            {\n" +
      "                \"captainList\": null,\n" +
      "                \"createTime\": \"0\",\n" +
      "                \"description\": \"云计算技术研究中心学科带头人为林海涛教授，团队成员由海内外知名教授学者以及青年研究骨干组成。此前，团队已在云计算与存储系统研发、大规模 计算机系统性能保障、多目标系统资源管理等方面展开了一系列研究，相关成果居世界领先地位，并与中科软件 公司、和华为开展了一系列产业化合作。\",\n" +
      "                \"divisionCount\": \"1\",\n" +
      "                \"id\": 10,\n" +
      "                \"photoList\": null,\n" +
      "                \"reachCount\": 100,\n" +
      "                \"teamName\": \"OTS共好团队\",\n" +
      "                \"teamPicture\": \"https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=252120859,582269597&fm=173&app=49&f=JPEG?w=640&h=427&s=C2381AC710E076BFC2333E7D03001078\",\n" +
      "                \"teamSize\": 0,\n" +
      "                \"teamVideo\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\",\n" +
      "                \"updateTime\": \"0\"\n" +
      "            }\n" +
      "        ],\n" +
      "        \"i18\": 1,\n" +
      "        \"id\": 1,\n" +
      "        \"title\": \"百人团队首页\",\n" +
      "        \"updateTime\": \"1\",\n" +
      "        \"video\": null,\n" +
      "        \"videoId\": null\n" +
      "    },\n" +
      "    \"message\": \"success\"\n" +
      "}";
}
