/*
 * Loads the address list through an observed use case and turns its Result stream into a list plus
 * loading and error state. The constructor posts Loading into a MediatorLiveData. It then launches
 * ObservableUseCaseInvocation in the view model scope with the use case and that LiveData.
 * _addresses listens to the result and pushes each Success list onward while switching
 * BaseViewModel's loading and error indicators.
 */
package app.address.ui;

import androidx.lifecycle.LiveData;

import app.address.usecases.GetAddressListUseCase;
import app.address.usecases.ObserveAddressListUseCase;
import app.domain.core.ObservableUseCaseInvocation;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.Address;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class AddressListViewModel extends BaseViewModel {
   public final GetAddressListUseCase updateAddressListFromRemoteUseCase;
   public final LiveData<Result<List<Address>>> getAddressListUseCaseResult;
   /**
    * Fed only from Success results; it has no value until the first one arrives.
    */
   public final MediatorLiveData<List<Address>> _addresses;
   public final MutableLiveData<Address> _selectedAddress;
   public final MediatorLiveData<Address> _editAddress;

   @Inject
   public AddressListViewModel(StringResolver stringResolver, ObserveAddressListUseCase getAddressListUseCase, GetAddressListUseCase updateAddressListFromRemoteUseCase) {
      super(stringResolver);
      this.updateAddressListFromRemoteUseCase = updateAddressListFromRemoteUseCase;
      CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
      CoroutineScope invocationScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
      MediatorLiveData<Result<List<Address>>> result = new MediatorLiveData<>();
      result.postValue(new Result.Loading<>(null));
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObservableUseCaseInvocation(getAddressListUseCase, result, invocationScope, null));
      this.getAddressListUseCaseResult = result;
      this._addresses = new MediatorLiveData<>();
      this._selectedAddress = new MutableLiveData<>();
      this._editAddress = new MediatorLiveData<>();
      // This source only runs while _addresses has an active observer, so the indicators and the
      // list update only while a view watches _addresses.
      this._addresses.addSource(this.getAddressListUseCaseResult, new Observer() {
         @Override
         public void onChanged(Object t) {
            Result result = (Result) t;
            AddressListError err = AddressListError.GET_ADDRESS_LIST_ERROR;
            // Success clears the loading indicator and this error, then posts the data. Error
            // keeps the last list and shows the error. Loading only shows the indicator.
            if(result instanceof Result.Success) {
               AddressListViewModel.this.hideLoading();
               AddressListViewModel.this.hideError(err);
               AddressListViewModel.this._addresses.postValue((List<Address>) ((Result.Success) result).data);
            } else if(result instanceof Result.Error) {
               AddressListViewModel.this.hideLoading();
               AddressListViewModel.this.showError(err);
            } else if(result instanceof Result.Loading) {
               AddressListViewModel.this.showLoading();
            }

         }
      });
   }

   /**
    * Single error case whose message is the resource key default_error_message, returned unchanged
    * by getMessage.
    */
   public enum AddressListError implements HasMessage {
      GET_ADDRESS_LIST_ERROR("default_error_message");

      public final String messageKey;

      AddressListError(String messageKey) {
         this.messageKey = messageKey;
      }

      @Override
      public String getMessage() {
         return this.messageKey;
      }
   }
}
