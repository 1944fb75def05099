/*
 * Supplies the bindings that depend on the running app: the application Context from the
 * ValtatecManager given to the constructor, a MultiLogger, user-property and beacon adapters, disk
 * persistence, an OkHttp client whose logging follows the console log level, a REST channel, and a
 * Gson limited to @Expose fields. Methods marked @Singleton yield one instance per component. The
 * OkHttp client, channel, Gson and Context bindings are unscoped and are requested anew each time
 * they are injected.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Channels.RestChannel;
import com.valtatec.sdk.Api.GsonTypeAdapters.PayloadCustomerPropertiesTypeAdapter;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Persistence.DiskIO;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.User.UserInfoHash;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Requires an ValtatecManager, so a fresh module instance must be passed in when the component is
 * built.
 */
@Module
public class ApiContextModule
{
	/**
	 * Held for the module's lifetime so provideContext can hand out its application context on
	 * every request.
	 */
	private final ValtatecManager inbManager;

	// The constructor can be used to initialize the component with an instance of the application.
	public ApiContextModule(ValtatecManager inbManager)
	{
		this.inbManager = inbManager;
	}

	@Provides
	public Context provideContext()
	{
		return inbManager.getApplicationContext();
	}

	@Provides
	@Singleton
	public Logger provideLogger(Lazy<Settings> lazySettings)
	{
		// Settings is resolved only on the logger's first use of it, so building the logger does
		// not build Settings.
		return new MultiLogger(lazySettings);
	}

	@Provides
	@Singleton
	public UserPropertyAdapter provideUserPropertyAdapter()
	{
		return new UserInfoHash() ;
	}

	@Provides
	@Singleton
	public BeaconAdapter provideBeaconAdapter()
	{
		return new BeaconAdapterAltbeacon() ;
	}

	// Persistence
	@Provides
	@Singleton
	public Persistence providePersistence(Logger log, Context context)
	{
		return new DiskIO(log, context);
	}

	/**
	 * Unscoped, so every injection builds a new client with 60 s connect, write and read timeouts.
	 */
	@Provides
	OkHttpClient provideOkHttpClient(Settings settings, Logger log)
	{
		OkHttpClient.Builder builder =
				new OkHttpClient.Builder()
						.connectTimeout(60, TimeUnit.SECONDS)
						.writeTimeout(60, TimeUnit.SECONDS)
						.readTimeout(60, TimeUnit.SECONDS);

		// Android's levels rise from VERBOSE (2) to DEBUG (3) and up. A console level of VERBOSE
		// logs full bodies, DEBUG logs BASIC request and response lines, and INFO or higher adds
		// no interceptor at all.
		if (log.string2level(settings.logLevelConsole) <= Log.DEBUG)
		{
			HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger()
			{
				@Override
				public void log(String message)
				{
					// Every HTTP log line goes to logcat at INFO under the tag "OkHttp", whatever
					// level set it off.
					Log.i("OkHttp", message);
				}
			});

			if (log.string2level(settings.logLevelConsole) <= Log.VERBOSE)
			{
				// BODY writes full request and response bodies to logcat; DEBUG gets BASIC.
				httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			}
			else
			{
				httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
			}

			builder.addInterceptor(httpLoggingInterceptor);
		}

		return builder.build();
	}

	/**
	 * The channel gets a Provider, so each client it fetches is a fresh one built by
	 * provideOkHttpClient with the log level current at that moment.
	 */
	@Provides
	public ChannelAdapter provideRequestChannel(Logger log, Provider<OkHttpClient> okHttpClientProvider)
	{
		return new RestChannel(log, okHttpClientProvider);
	}

	@Provides
	public Gson provideGson()
	{
		// serializeNulls writes null fields explicitly. excludeFieldsWithoutExposeAnnotation drops
		// every field without @Expose. PayloadCustomerProperties is always converted by its own
		// adapter.
		return new GsonBuilder()
				.serializeNulls()
				.registerTypeAdapter(PayloadCustomerProperties.class, new PayloadCustomerPropertiesTypeAdapter())
				.excludeFieldsWithoutExposeAnnotation()
				.create();
	}

}
