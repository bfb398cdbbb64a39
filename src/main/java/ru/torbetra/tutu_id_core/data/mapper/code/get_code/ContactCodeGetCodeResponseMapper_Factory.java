/*
 * Builds ContactCodeGetCodeResponseMapper objects from three parts: a GetCodeWithFlowTypeMapper
 * for the success side, a ContactCodeStartFlowErrorMapper for the error side, and a Gson. The
 * error mapper type comes from the code.start package, so this get-code response reuses the
 * start-flow error mapper type. create stores the providers. get() draws from all three on each
 * call and builds a fresh mapper through newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper;

public final class ContactCodeGetCodeResponseMapper_Factory implements Factory<ContactCodeGetCodeResponseMapper> {
  private final Provider<GetCodeWithFlowTypeMapper> successMapperProvider;

  /**
   * This type is imported from code.start. Replacing it means changing this field, the
   * constructor, create and newInstance together.
   */
  private final Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ContactCodeGetCodeResponseMapper_Factory(
      Provider<GetCodeWithFlowTypeMapper> successMapperProvider,
      Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactCodeGetCodeResponseMapper get() {
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static ContactCodeGetCodeResponseMapper_Factory create(
      Provider<GetCodeWithFlowTypeMapper> successMapperProvider,
      Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    return new ContactCodeGetCodeResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static ContactCodeGetCodeResponseMapper newInstance(GetCodeWithFlowTypeMapper successMapper,
      ContactCodeStartFlowErrorMapper errorMapper, Gson gson) {
    return new ContactCodeGetCodeResponseMapper(successMapper, errorMapper, gson);
  }
}
