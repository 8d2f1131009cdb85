/*
 * Holds process-wide ride state and screen-visibility flags as static fields of the Application
 * subclass, reachable from anywhere through the single Companion instance. onCreate stores the
 * application as a static Context, so getContext returns null until the platform has created the
 * application. Activities call activityPaused and activityResumed to drive the foreground flag
 * read by isActivityVisible, which starts out true. The seven ride-progress flags are cleared
 * together by resetFlags, while the four screen-visibility flags and increasePrice keep their
 * values across that reset.
 */
package services.vego.ride.base;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyApp extends Application {
   /**
    * Every flag except isAppForeground starts false, the Java default for static booleans, and all
    * reads and writes go through the Companion accessors.
    */
   private static boolean acceptRejectVisible;
   private static boolean cancelActivityVisible;
   /**
    * Set once in onCreate to the Application itself, so it stays valid for the life of the process
    * rather than of any activity.
    */
   private static Context context;
   private static boolean increasePrice;
   private static boolean isAccepted;
   /**
    * Starts true so isActivityVisible reports foreground before the first activityPaused call
    * arrives.
    */
   private static boolean isAppForeground = true;
   private static boolean isArrived;
   private static boolean isCanceled;
   private static boolean isEnded;
   private static boolean isNoCaptainAccept;
   private static boolean isRated;
   private static boolean isStarted;
   private static boolean requestListActivityVisible;
   private static boolean userMainActivityVisible;
   /**
    * The one accessor object, built through the marker constructor with null.
    */
   public static final Companion Companion = new Companion(null);

   @Override
   public void onCreate() {
      super.onCreate();
      // Assigned after super.onCreate, so code that runs after application creation sees a
      // non-null context.
      context = this;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores its marker argument and only delegates to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * No count of visible activities is kept, so the last of activityPaused or activityResumed
       * wins: a resume from one screen followed by a pause from another leaves the flag false.
       */
      public final void activityPaused() {
         MyApp.isAppForeground = false;
      }

      public final void activityResumed() {
         MyApp.isAppForeground = true;
      }

      public final boolean getAcceptRejectVisible() {
         return MyApp.acceptRejectVisible;
      }

      public final boolean getCancelActivityVisible() {
         return MyApp.cancelActivityVisible;
      }

      public final Context getContext() {
         return MyApp.context;
      }

      public final boolean getIncreasePrice() {
         return MyApp.increasePrice;
      }

      public final boolean getRequestListActivityVisible() {
         return MyApp.requestListActivityVisible;
      }

      public final boolean getUserMainActivityVisible() {
         return MyApp.userMainActivityVisible;
      }

      public final boolean isAccepted() {
         return MyApp.isAccepted;
      }

      /**
       * Reads isAppForeground, not any of the per-screen visibility flags.
       */
      public final boolean isActivityVisible() {
         return MyApp.isAppForeground;
      }

      public final boolean isArrived() {
         return MyApp.isArrived;
      }

      public final boolean isCanceled() {
         return MyApp.isCanceled;
      }

      public final boolean isEnded() {
         return MyApp.isEnded;
      }

      public final boolean isNoCaptainAccept() {
         return MyApp.isNoCaptainAccept;
      }

      public final boolean isRated() {
         return MyApp.isRated;
      }

      public final boolean isStarted() {
         return MyApp.isStarted;
      }

      /**
       * Clears accepted, arrived, started, rated, ended, canceled and no-captain-accept through
       * their setters; acceptRejectVisible, cancelActivityVisible, requestListActivityVisible,
       * userMainActivityVisible, increasePrice and isAppForeground are left as they are.
       */
      public final void resetFlags() {
         this.setAccepted(false);
         this.setArrived(false);
         this.setStarted(false);
         this.setRated(false);
         this.setEnded(false);
         this.setCanceled(false);
         this.setNoCaptainAccept(false);
      }

      public final void setAcceptRejectVisible(boolean value) {
         MyApp.acceptRejectVisible = value;
      }

      public final void setAccepted(boolean value) {
         MyApp.isAccepted = value;
      }

      public final void setArrived(boolean value) {
         MyApp.isArrived = value;
      }

      public final void setCancelActivityVisible(boolean value) {
         MyApp.cancelActivityVisible = value;
      }

      public final void setCanceled(boolean value) {
         MyApp.isCanceled = value;
      }

      public final void setEnded(boolean value) {
         MyApp.isEnded = value;
      }

      public final void setIncreasePrice(boolean value) {
         MyApp.increasePrice = value;
      }

      public final void setNoCaptainAccept(boolean value) {
         MyApp.isNoCaptainAccept = value;
      }

      public final void setRated(boolean value) {
         MyApp.isRated = value;
      }

      public final void setRequestListActivityVisible(boolean value) {
         MyApp.requestListActivityVisible = value;
      }

      public final void setStarted(boolean value) {
         MyApp.isStarted = value;
      }

      public final void setUserMainActivityVisible(boolean value) {
         MyApp.userMainActivityVisible = value;
      }
   }
}
