/*
 * Declares the injection entry point through which Hilt fills an OnceFcmMessageService's @Inject
 * fields.
 */
package com.valrelor.android.network.push;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnceFcmMessageService.class
)
public interface OnceFcmMessageService_GeneratedInjector {
  void injectOnceFcmMessageService(OnceFcmMessageService onceFcmMessageService);
}
