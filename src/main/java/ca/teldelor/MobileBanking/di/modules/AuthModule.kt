/*
 * Hands out the AccessTokenProvider object itself, so every injection gets that same instance.
 */
package ca.teldelor.MobileBanking.di.modules

import app.ui.AccessTokenProvider

import dagger.Module
import dagger.Provides

@Module
class AuthModule {
    @Provides
    fun provideAccessTokenProvider(): AccessTokenProvider = AccessTokenProvider
}
