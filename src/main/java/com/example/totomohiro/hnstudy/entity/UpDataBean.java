/*
 * Holds a reply made of an int code, a message and a nested DataBean, with one plain getter and
 * setter per field and no checks. DataBean holds nine String fields, all null until set. None of
 * them is parsed or validated here, so any version comparison or address check falls to the
 * caller.
 */
package com.example.totomohiro.hnstudy.entity;

public class UpDataBean {

   /**
    * Starts at 0 until setCode runs, a value different from both success codes in Urls.
    */
   private int code;
   private DataBean data;
   private String message;

   public int getCode() {
      return code;
   }

   public void setCode(int code) {
      this.code = code;
   }

   public DataBean getData() {
      return data;
   }

   public void setData(DataBean data) {
      this.data = data;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * Static nested, so it holds no reference to an outer UpDataBean and can be created on its own.
    */
   public static class DataBean {

      /**
       * Actions and labels come in two pairs, button1 and button2, each set on its own. Nothing
       * ties an action to its label.
       */
      private String button1Action;
      private String button1Desp;
      private String button2Action;
      private String button2Desp;
      private String downloadUrl;
      private String remindDesp;
      private String remindType;
      private String upGradeInfo;
      /**
       * Kept as a String, so comparing versions means parsing it first. A plain String compareTo
       * puts "1.10" before "1.9", because '1' sorts below '9' at the third character.
       */
      private String upGradeVersion;

      public String getButton1Action() {
         return button1Action;
      }

      public void setButton1Action(String button1Action) {
         this.button1Action = button1Action;
      }

      public String getButton1Desp() {
         return button1Desp;
      }

      public void setButton1Desp(String button1Desp) {
         this.button1Desp = button1Desp;
      }

      public String getButton2Action() {
         return button2Action;
      }

      public void setButton2Action(String button2Action) {
         this.button2Action = button2Action;
      }

      public String getButton2Desp() {
         return button2Desp;
      }

      public void setButton2Desp(String button2Desp) {
         this.button2Desp = button2Desp;
      }

      public String getDownloadUrl() {
         return downloadUrl;
      }

      public void setDownloadUrl(String downloadUrl) {
         this.downloadUrl = downloadUrl;
      }

      public String getRemindDesp() {
         return remindDesp;
      }

      public void setRemindDesp(String remindDesp) {
         this.remindDesp = remindDesp;
      }

      public String getRemindType() {
         return remindType;
      }

      public void setRemindType(String remindType) {
         this.remindType = remindType;
      }

      public String getUpGradeInfo() {
         return upGradeInfo;
      }

      public void setUpGradeInfo(String upGradeInfo) {
         this.upGradeInfo = upGradeInfo;
      }

      public String getUpGradeVersion() {
         return upGradeVersion;
      }

      public void setUpGradeVersion(String upGradeVersion) {
         this.upGradeVersion = upGradeVersion;
      }
   }
}
