package androidx.navigation.common;

public final class R {

	private R() { }

	public static final class attr {

		public static final int action = 0x7f040002;
		public static final int argType = 0x7f04003e;
		public static final int destination = 0x7f04017b;
		public static final int enterAnim = 0x7f0401b2;
		public static final int exitAnim = 0x7f0401bd;
		public static final int launchSingleTop = 0x7f040279;
		public static final int popEnterAnim = 0x7f04039d;
		public static final int popExitAnim = 0x7f04039e;
		public static final int popUpTo = 0x7f04039f;
		public static final int popUpToInclusive = 0x7f0403a0;
		public static final int popUpToSaveState = 0x7f0403a1;
		public static final int restoreState = 0x7f0403c3;
		public static final int route = 0x7f0403ca;
		public static final int startDestination = 0x7f04042b;
		public static final int uri = 0x7f040508;
		public static final int mimeType = 0x7f04032e;
		public static final int nullable = 0x7f040373;

		private attr() { }
	}

	public static final class styleable {

		/** Attributes that can be used with a NavAction.
		@see #NavAction_android_id
		@see #NavAction_destination
		@see #NavAction_enterAnim
		@see #NavAction_exitAnim
		@see #NavAction_launchSingleTop
		@see #NavAction_popEnterAnim
		@see #NavAction_popExitAnim
		@see #NavAction_popUpTo
		@see #NavAction_popUpToInclusive
		@see #NavAction_popUpToSaveState
		@see #NavAction_restoreState
		 */
		public static final int[] NavAction = {
			0x010100d0, 0x7f04017b, 0x7f0401b2, 0x7f0401bd,
			0x7f040279, 0x7f04039d, 0x7f04039e, 0x7f04039f,
			0x7f0403a0, 0x7f0403a1, 0x7f0403c3
		};
		/**
		 * 	<p>This symbol is the offset where the {@link android.R.attr#id}
		 * 	attribute's value can be found in the {@link #NavAction} array.
		 @attr name android:id
		 */
		public static final int NavAction_android_id = 0;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavAction_destination
		 */
		public static final int NavAction_destination = 1;
		/** <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#enterAnim}
		 * 	attribute's value can be found in the {@link #NavAction} array.
		 */
		public static final int NavAction_enterAnim = 2;
		/** <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#exitAnim}
		 * 	attribute's value can be found in the {@link #NavAction} array.
		 */
		public static final int NavAction_exitAnim = 3;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavAction_launchSingleTop
		 */
		public static final int NavAction_launchSingleTop = 4;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavAction_popEnterAnim
		 */
		public static final int NavAction_popEnterAnim = 5;
		/** <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popExitAnim}
		 * 	attribute's value can be found in the {@link #NavAction} array.
		 */
		public static final int NavAction_popExitAnim = 6;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavAction_popUpTo
		 */
		public static final int NavAction_popUpTo = 7;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavAction_popUpToInclusive
		 */
		public static final int NavAction_popUpToInclusive = 8;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavAction_popUpToSaveState
		 */
		public static final int NavAction_popUpToSaveState = 9;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavAction_restoreState
		 */
		public static final int NavAction_restoreState = 10;
		/** Attributes that can be used with a NavArgument.
		@see #NavArgument_android_defaultValue
		@see #NavArgument_android_name
		@see #NavArgument_argType
		@see #NavArgument_nullable
		 */
		public static final int[] NavArgument = {
			0x01010003, 0x010101ed, 0x7f04003e, 0x7f040373
		};
		/**
		 * 	<p>This symbol is the offset where the {@link android.R.attr#name}
		 * 	attribute's value can be found in the {@link #NavArgument} array.
		@attr name android:name
		 */
		public static final int NavArgument_android_name = 0;
		/**
		 * 	<p>This symbol is the offset where the {@link android.R.attr#defaultValue}
		 * 	attribute's value can be found in the {@link #NavArgument} array.
		@attr name android:defaultValue
		 */
		public static final int NavArgument_android_defaultValue = 1;
		/**
		 * 	<p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#argType}
		 * 	attribute's value can be found in the {@link #NavArgument} array.
		@attr ref androidx.navigation.common.R.styleable#NavArgument_argType
		 */
		public static final int NavArgument_argType = 2;
		/**
		@attr ref androidx.navigation.common.R.styleable#NavArgument_nullable
		 */
		public static final int NavArgument_nullable = 3;
		/** Attributes that can be used with a NavDeepLink.
		@see #NavDeepLink_android_autoVerify
		@see #NavDeepLink_action
		@see #NavDeepLink_mimeType
		@see #NavDeepLink_uri
		 */
		public static final int[] NavDeepLink ={
			0x010104ee, 0x7f040002, 0x7f04032e, 0x7f040508
		};
		/**
		@attr name android:autoVerify
		 */
		public static final int NavDeepLink_android_autoVerify = 0;
		/**
		 * 	<p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#action}
		 * 	attribute's value can be found in the {@link #NavDeepLink} array.
@attr ref androidx.navigation.common.R.styleable#NavDeepLink_action
		 */
		public static final int NavDeepLink_action = 1;
		/**
@attr ref androidx.navigation.common.R.styleable#NavDeepLink_mimeType
		 */
		public static final int NavDeepLink_mimeType = 2;
		/**
@attr ref androidx.navigation.common.R.styleable#NavDeepLink_uri
		 */
		public static final int NavDeepLink_uri = 3;
		/** Attributes that can be used with a NavGraphNavigator.
		@see #NavGraphNavigator_startDestination
		 */
		public static final int[] NavGraphNavigator = {
			0x7f04042b
		};
		/**
		 @attr ref androidx.navigation.common.R.styleable#NavGraphNavigator_startDestination
		 */
		public static final int NavGraphNavigator_startDestination = 0;
        /** Attributes that can be used with a Navigator.
		@see #Navigator_android_id
		@see #Navigator_android_label
		@see #Navigator_route
		 */
		public static final int[] Navigator = {
			0x01010001, 0x010100d0, 0x7f0403ca
		};
		/**
		@attr name android:id
		 */
		public static final int Navigator_android_id = 1;
		/**
         * 	<p>This symbol is the offset where the {@link android.R.attr#label}
         * 	attribute's value can be found in the {@link #Navigator} array.
@attr name android:label
		 */
		public static final int Navigator_android_label = 0;
		/**
 @attr ref androidx.navigation.common.R.styleable#Navigator_route
		 */
		public static final int Navigator_route = 2;

		private styleable() { }
	}
}
